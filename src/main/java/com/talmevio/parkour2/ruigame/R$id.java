package com.talmevio.parkour2.ruigame;

/**
 * View IDs use type byte 0x08. Entries run from 0x0000 to 0x004e with no gaps, 79 in all.
 * findViewById matches on the number alone, so a lookup returns null unless the inflated layout
 * holds a view carrying this same ID.
 */
public final class R$id {
		/**
		 * These lines are not in numeric order, and nothing depends on their order. What matters
		 * is that each name keeps its own value. Two names must never share a value, or a lookup
		 * by one would return the other's view.
		 */
		public static final int alipay = 0x7f080015;
		public static final int alipay_layout = 0x7f080029;
		public static final int apk_file_size = 0x7f08003c;
		public static final int billingSDKbanner = 0x7f080036;
		public static final int btn_gray = 0x7f080005;
		public static final int btn_orange = 0x7f080003;
		public static final int close = 0x7f080009;
		public static final int confirm = 0x7f080010;
		public static final int custom_service = 0x7f080032;
		public static final int line = 0x7f080031;
		public static final int morepay = 0x7f080016;
		public static final int number_cancel = 0x7f08001d;
		public static final int number_pay = 0x7f08001c;
		public static final int one_cancel = 0x7f080013;
		public static final int one_confirm = 0x7f080012;
		public static final int other_pay_layout = 0x7f080014;
		public static final int progress = 0x7f08001f;
		public static final int result_tip = 0x7f080022;
		public static final int return_game = 0x7f080023;
		public static final int sms_layout = 0x7f080025;
		public static final int download_speed = 0x7f08003e;
		public static final int downloadProgressBar = 0x7f08003d;
		public static final int download_btn = 0x7f08003f;
		public static final int imageView1 = 0x7f080004;
		public static final int text_more = 0x7f08002f;
		public static final int icon_more = 0x7f08002e;
		public static final int more_layout = 0x7f08002d;
		public static final int text1_more = 0x7f080030;
		public static final int icon_alipay = 0x7f08002a;
		public static final int text1_alipay = 0x7f08002c;
		public static final int text_alipay = 0x7f08002b;
		public static final int icon_phone = 0x7f080026;
		public static final int text1_phone = 0x7f080028;
		public static final int text_phone = 0x7f080027;
		public static final int text_goodname = 0x7f080001;
		public static final int text_price = 0x7f080002;
		public static final int logo = 0x7f080007;
		public static final int text_tip = 0x7f080006;
		public static final int game_name_text = 0x7f08000b;
		public static final int title = 0x7f080008;
		public static final int tools_name_text = 0x7f08000c;
		public static final int tools_desc_text = 0x7f08000e;
		/**
		 * The lowest ID in this class, 0x7f080000 (entry 0), sits here in the middle of the list.
		 */
		public static final int image_close = 0x7f080000;
		public static final int fee_info_layout = 0x7f08000a;
		public static final int list_layout = 0x7f080024;
		public static final int fee_tip = 0x7f08000f;
		public static final int number_layout = 0x7f080019;
		public static final int number_tip = 0x7f08001b;
		public static final int two_tip = 0x7f080018;
		public static final int fee_two_layout = 0x7f080017;
		public static final int input = 0x7f08001a;
		public static final int tools_price_text = 0x7f08000d;
		public static final int one_confirm_btn_layout = 0x7f080011;
		public static final int rootlayout = 0x7f080035;
		public static final int notification_img = 0x7f080033;
		public static final int notification_content = 0x7f080034;
		public static final int moregamebutton = 0x7f080038;
		public static final int recommondlistView1 = 0x7f080037;
		public static final int game_name = 0x7f08003a;
		public static final int game_desc = 0x7f08003b;
		public static final int recommondicon = 0x7f080039;
		public static final int umeng_common_icon_view = 0x7f080040;
		public static final int umeng_common_notification_controller = 0x7f080041;
		public static final int umeng_common_rich_notification_continue = 0x7f080042;
		public static final int umeng_common_rich_notification_cancel = 0x7f080043;
		public static final int umeng_common_notification = 0x7f080044;
		public static final int umeng_common_title = 0x7f080045;
		public static final int umeng_common_progress_text = 0x7f080046;
		public static final int umeng_common_progress_bar = 0x7f080047;
		public static final int umeng_update_content = 0x7f08004a;
		public static final int umeng_update_wifi_indicator = 0x7f080048;
		public static final int umeng_update_id_close = 0x7f080049;
		public static final int umeng_update_id_check = 0x7f08004b;
		public static final int umeng_update_id_ok = 0x7f08004c;
		public static final int umeng_update_id_cancel = 0x7f08004d;
		public static final int umeng_update_id_ignore = 0x7f08004e;
		public static final int progress_layout = 0x7f08001e;
		public static final int progress_tip = 0x7f080020;
		public static final int tip_layout = 0x7f080021;
	}
