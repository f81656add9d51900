package com.talmevio.parkour2.ruigame;

public final class R {
	/**
	 * This class holds no constants because no attribute resources are declared.
	 */
	public static final class attr {
	}

	/**
	 * Color IDs use type byte 0x05. Entries 0 to 4 appear here out of order.
	 */
	public static final class color {
		public static final int gc_black = 0x7f050004;
		public static final int gc_gray = 0x7f050003;
		public static final int gc_green = 0x7f050000;
		public static final int gc_light_green = 0x7f050001;
		public static final int gc_white = 0x7f050002;
	}

	/**
	 * Each value packs three fields as 0xPPTTEEEE: the package byte 0x7f for this app, the type byte
	 * 0x02 for drawables, and a 16-bit entry index. For example, 0x7f020059 is package 0x7f, type
	 * 0x02, entry 0x0059, which is 89. The Android runtime finds a drawable by this number, so each
	 * value has to match the resource table packaged with the app. A number that names no entry makes
	 * the lookup throw Resources.NotFoundException.
	 */
	public static final class drawable {
		/**
		 * Entries start at 0x0000 and have no gaps, so this first one is index 0. These are static
		 * final int constants, and Java copies their values into each class that reads them at
		 * compile time. A changed value reaches those classes only when they are rebuilt as well.
		 */
		public static final int charge_ui_bg = 0x7f020000;
		public static final int charge_ui_close = 0x7f020001;
		public static final int charge_ui_close_click = 0x7f020002;
		/**
		 * The plain, _click and _selector names are separate drawables with separate IDs. Picking
		 * the wrong one still compiles but loads a different resource.
		 */
		public static final int charge_ui_close_selector = 0x7f020003;
		public static final int charge_ui_gray = 0x7f020004;
		public static final int charge_ui_gray_click = 0x7f020005;
		public static final int charge_ui_gray_selector = 0x7f020006;
		public static final int charge_ui_icon_info = 0x7f020007;
		public static final int charge_ui_orange = 0x7f020008;
		public static final int charge_ui_orange_click = 0x7f020009;
		public static final int charge_ui_orange_selector = 0x7f02000a;
		public static final int charge_ui_title1_bg = 0x7f02000b;
		public static final int egame_sdk_btn_close_selector = 0x7f02000c;
		public static final int egame_sdk_btn_green_selector = 0x7f02000d;
		public static final int egame_sdk_btn_grey_selector = 0x7f02000e;
		public static final int egame_sdk_egame_logo = 0x7f02000f;
		public static final int egame_sdk_icon_arrow_right = 0x7f020010;
		public static final int egame_sdk_icon_pay_alipay = 0x7f020011;
		public static final int egame_sdk_icon_pay_more = 0x7f020012;
		public static final int egame_sdk_icon_pay_phone = 0x7f020013;
		public static final int egame_sdk_list_item_selector = 0x7f020014;
		public static final int egame_sdk_popup_btn_close_normal = 0x7f020015;
		public static final int egame_sdk_popup_btn_close_pressed = 0x7f020016;
		public static final int egame_sdk_popup_btn_green_normal = 0x7f020017;
		public static final int egame_sdk_popup_btn_green_pressed = 0x7f020018;
		public static final int egame_sdk_popup_btn_grey_normal = 0x7f020019;
		public static final int egame_sdk_popup_btn_grey_pressed = 0x7f02001a;
		public static final int egame_sdk_popup_dotted_line = 0x7f02001b;
		public static final int egame_sdk_popup_import_box = 0x7f02001c;
		public static final int egame_sdk_popup_loading = 0x7f02001d;
		public static final int egame_sdk_popup_orange_bg = 0x7f02001e;
		public static final int egame_sdk_popup_parting = 0x7f02001f;
		public static final int egame_sdk_popup_title = 0x7f020020;
		public static final int egame_sdk_popup_white_bg = 0x7f020021;
		public static final int egame_sdk_pressed = 0x7f020022;
		public static final int egame_sdk_progress_loading_style = 0x7f020023;
		public static final int egame_splash = 0x7f020024;
		public static final int gc_anim_title = 0x7f020025;
		public static final int gc_arrow_big = 0x7f020026;
		public static final int gc_arrow_little = 0x7f020027;
		public static final int gc_arrow_text = 0x7f020028;
		public static final int gc_center_about = 0x7f020029;
		public static final int gc_center_edit = 0x7f02002a;
		public static final int gc_center_gameshare = 0x7f02002b;
		public static final int gc_center_help = 0x7f02002c;
		public static final int gc_center_look = 0x7f02002d;
		public static final int gc_center_online_service = 0x7f02002e;
		public static final int gc_center_recharge = 0x7f02002f;
		public static final int gc_center_safely = 0x7f020030;
		public static final int gc_center_save = 0x7f020031;
		public static final int gc_center_transaction_details = 0x7f020032;
		public static final int gc_compact_logo = 0x7f020033;
		public static final int gc_contract_press = 0x7f020034;
		public static final int gc_default_icon = 0x7f020035;
		public static final int gc_drag_hide = 0x7f020036;
		public static final int gc_edit_del = 0x7f020037;
		public static final int gc_exit_share = 0x7f020038;
		public static final int gc_game_service_tel = 0x7f020039;
		public static final int gc_gamehall = 0x7f02003a;
		public static final int gc_icon_extend = 0x7f02003b;
		public static final int gc_icon_shrink = 0x7f02003c;
		public static final int gc_member_green = 0x7f02003d;
		public static final int gc_member_yellow = 0x7f02003e;
		public static final int gc_more_game = 0x7f02003f;
		public static final int gc_notification_icon = 0x7f020040;
		public static final int gc_online_service_logo = 0x7f020041;
		public static final int gc_piccode = 0x7f020042;
		public static final int gc_piccode_refresh = 0x7f020043;
		public static final int gc_recharge_sale = 0x7f020044;
		public static final int gc_recommend_flow_two = 0x7f020045;
		public static final int gc_recommend_hall = 0x7f020046;
		public static final int gc_share_qq = 0x7f020047;
		public static final int gc_share_sina = 0x7f020048;
		public static final int gc_share_sms = 0x7f020049;
		public static final int gc_share_weixin_timeline = 0x7f02004a;
		public static final int gc_share_weixinfriend = 0x7f02004b;
		public static final int gc_sound_off = 0x7f02004c;
		public static final int gc_sound_on = 0x7f02004d;
		public static final int gc_start_cmcc = 0x7f02004e;
		public static final int gc_start_game = 0x7f02004f;
		public static final int gc_start_login = 0x7f020050;
		public static final int gc_start_logo = 0x7f020051;
		public static final int gc_step_focused = 0x7f020052;
		public static final int gc_step_unfocus = 0x7f020053;
		public static final int gc_title_arrow = 0x7f020054;
		public static final int gc_title_exit = 0x7f020055;
		public static final int gc_title_logo = 0x7f020056;
		public static final int gc_user_center = 0x7f020057;
		public static final int gc_window = 0x7f020058;
		public static final int ic = 0x7f020059;
		public static final int umeng_common_gradient_green = 0x7f02005a;
		public static final int umeng_common_gradient_orange = 0x7f02005b;
		public static final int umeng_common_gradient_red = 0x7f02005c;
		public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f02005d;
		public static final int umeng_update_btn_check_off_holo_light = 0x7f02005e;
		public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f02005f;
		public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f020060;
		public static final int umeng_update_btn_check_on_holo_light = 0x7f020061;
		public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f020062;
		public static final int umeng_update_button_cancel_bg_focused = 0x7f020063;
		public static final int umeng_update_button_cancel_bg_normal = 0x7f020064;
		public static final int umeng_update_button_cancel_bg_selector = 0x7f020065;
		public static final int umeng_update_button_cancel_bg_tap = 0x7f020066;
		public static final int umeng_update_button_check_selector = 0x7f020067;
		public static final int umeng_update_button_close_bg_selector = 0x7f020068;
		public static final int umeng_update_button_ok_bg_focused = 0x7f020069;
		public static final int umeng_update_button_ok_bg_normal = 0x7f02006a;
		public static final int umeng_update_button_ok_bg_selector = 0x7f02006b;
		public static final int umeng_update_button_ok_bg_tap = 0x7f02006c;
		public static final int umeng_update_close_bg_normal = 0x7f02006d;
		public static final int umeng_update_close_bg_tap = 0x7f02006e;
		public static final int umeng_update_dialog_bg = 0x7f02006f;
		public static final int umeng_update_title_bg = 0x7f020070;
		/**
		 * This is the last entry, index 0x0071 (113), so there are 114 drawables. A name added
		 * here needs a matching drawable in the resource table, and its number must not reuse one
		 * already taken.
		 */
		public static final int umeng_update_wifi_disable = 0x7f020071;
	}

	/**
	 * View IDs use type byte 0x08. Entries run from 0x0000 to 0x004e with no gaps, 79 in all.
	 * findViewById matches on the number alone, so a lookup returns null unless the inflated layout
	 * holds a view carrying this same ID.
	 */
	public static final class id {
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

	/**
	 * Layout IDs use type byte 0x03, with entries 0x0000 to 0x0009 listed in value order. They are
	 * passed by number to setContentView or an inflater.
	 */
	public static final class layout {
		public static final int dialog_charge = 0x7f030000;
		public static final int dialog_charge2 = 0x7f030001;
		public static final int dialog_tip = 0x7f030002;
		public static final int dialog_tip2 = 0x7f030003;
		public static final int egame_sdk_fee_layout = 0x7f030004;
		public static final int notification_message_pic = 0x7f030005;
		public static final int smspayexitlayout = 0x7f030006;
		public static final int smspayrecommondcell = 0x7f030007;
		public static final int umeng_common_download_notification = 0x7f030008;
		public static final int umeng_update_dialog = 0x7f030009;
	}

	/**
	 * Raw resource IDs use type byte 0x04, and each one opens its file as a stream by number.
	 */
	public static final class raw {
		public static final int opening_sound = 0x7f040000;
		public static final int smspayconfig = 0x7f040001;
	}

	/**
	 * String IDs use type byte 0x06. There are 31 entries, from 0x0000 to 0x001e, listed out of
	 * numeric order. getString resolves an ID against the current locale, so one number serves every
	 * translation of the same string.
	 */
	public static final class string {
		public static final int app_name = 0x7f06001e;
		/**
		 * This is the lowest string entry, 0x0000. app_name above holds the highest, 0x001e (30).
		 */
		public static final int g_class_name = 0x7f060000;
		public static final int umeng_common_icon = 0x7f06000f;
		public static final int UMAppUpdate = 0x7f060018;
		public static final int UMBreak_Network = 0x7f060010;
		public static final int UMDialog_InstallAPK = 0x7f06001c;
		public static final int UMGprsCondition = 0x7f060016;
		public static final int UMIgnore = 0x7f06001a;
		public static final int UMNewVersion = 0x7f060012;
		public static final int UMNotNow = 0x7f060019;
		public static final int UMTargetSize = 0x7f060015;
		public static final int UMToast_IsUpdating = 0x7f06001b;
		public static final int UMUpdateCheck = 0x7f06001d;
		public static final int UMUpdateContent = 0x7f060013;
		public static final int UMUpdateNow = 0x7f060017;
		public static final int UMUpdateSize = 0x7f060014;
		public static final int UMUpdateTitle = 0x7f060011;
		public static final int umeng_common_action_cancel = 0x7f060005;
		public static final int umeng_common_action_continue = 0x7f060004;
		public static final int umeng_common_action_info_exist = 0x7f060001;
		public static final int umeng_common_action_pause = 0x7f060003;
		public static final int umeng_common_download_failed = 0x7f06000b;
		public static final int umeng_common_download_finish = 0x7f06000c;
		public static final int umeng_common_download_notification_prefix = 0x7f060006;
		public static final int umeng_common_info_interrupt = 0x7f060002;
		public static final int umeng_common_network_break_alert = 0x7f06000a;
		public static final int umeng_common_patch_finish = 0x7f06000d;
		public static final int umeng_common_pause_notification_prefix = 0x7f060007;
		public static final int umeng_common_silent_download_finish = 0x7f06000e;
		public static final int umeng_common_start_download_notification = 0x7f060008;
		public static final int umeng_common_start_patch_notification = 0x7f060009;
	}

	/**
	 * Style IDs use type byte 0x07, with entries 0x0000 and 0x0001.
	 */
	public static final class style {
		public static final int dialog_charge_style = 0x7f070000;
		public static final int dialog_style = 0x7f070001;
	}
}
