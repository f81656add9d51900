package com.umeng.example;

public final class R$string
{
  /**
   * String resource IDs for Umeng update prompts and download notifications. Each value must equal
   * the ID in the packaged resources, so changing one breaks the text lookup at runtime.
   */
  public static final int UMAppUpdate = 2131099672;
  public static final int UMBreak_Network = 2131099664;
  public static final int UMDialog_InstallAPK = 2131099676;
  public static final int UMGprsCondition = 2131099670;
  public static final int UMIgnore = 2131099674;
  public static final int UMNewVersion = 2131099666;
  public static final int UMNotNow = 2131099673;
  public static final int UMTargetSize = 2131099669;
  public static final int UMToast_IsUpdating = 2131099675;
  public static final int UMUpdateCheck = 2131099677;
  public static final int UMUpdateContent = 2131099667;
  public static final int UMUpdateNow = 2131099671;
  public static final int UMUpdateSize = 2131099668;
  public static final int UMUpdateTitle = 2131099665;
  /**
   * Entries prefixed umeng_common hold the download notification text, and those prefixed UM hold
   * the update dialog text.
   */
  public static final int umeng_common_action_cancel = 2131099653;
  public static final int umeng_common_action_continue = 2131099652;
  public static final int umeng_common_action_info_exist = 2131099649;
  public static final int umeng_common_action_pause = 2131099651;
  public static final int umeng_common_download_failed = 2131099659;
  public static final int umeng_common_download_finish = 2131099660;
  public static final int umeng_common_download_notification_prefix = 2131099654;
  public static final int umeng_common_icon = 2131099663;
  public static final int umeng_common_info_interrupt = 2131099650;
  public static final int umeng_common_network_break_alert = 2131099658;
  public static final int umeng_common_patch_finish = 2131099661;
  public static final int umeng_common_pause_notification_prefix = 2131099655;
  public static final int umeng_common_silent_download_finish = 2131099662;
  public static final int umeng_common_start_download_notification = 2131099656;
  public static final int umeng_common_start_patch_notification = 2131099657;
}
