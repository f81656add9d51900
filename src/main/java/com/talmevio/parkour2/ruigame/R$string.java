package com.talmevio.parkour2.ruigame;

/**
 * String IDs use type byte 0x06. There are 31 entries, from 0x0000 to 0x001e, listed out of
 * numeric order. getString resolves an ID against the current locale, so one number serves every
 * translation of the same string.
 */
public final class R$string {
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
