package com.talmevio.parkour2.ruigame;

/**
 * Each value packs three fields as 0xPPTTEEEE: the package byte 0x7f for this app, the type byte
 * 0x02 for drawables, and a 16-bit entry index. For example, 0x7f020059 is package 0x7f, type
 * 0x02, entry 0x0059, which is 89. The Android runtime finds a drawable by this number, so each
 * value has to match the resource table packaged with the app. A number that names no entry makes
 * the lookup throw Resources.NotFoundException.
 */
public final class R$drawable {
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
