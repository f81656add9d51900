package com.talmevio.parkour2.ruigame;

/**
 * Layout IDs use type byte 0x03, with entries 0x0000 to 0x0009 listed in value order. They are
 * passed by number to setContentView or an inflater.
 */
public final class R$layout {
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
