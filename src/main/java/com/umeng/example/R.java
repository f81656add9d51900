package com.umeng.example;

public final class R
{
  /**
   * Drawable resource IDs for the Umeng update dialog and download notification. Each value must
   * equal the ID in the app's packaged resources. Renaming or renumbering one makes the lookup
   * return the wrong image or fail at runtime.
   */
  public static final class drawable
  {
    public static final int umeng_common_gradient_green = 2130837594;
    public static final int umeng_common_gradient_orange = 2130837595;
    public static final int umeng_common_gradient_red = 2130837596;
    public static final int umeng_update_btn_check_off_focused_holo_light = 2130837597;
    public static final int umeng_update_btn_check_off_holo_light = 2130837598;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837599;
    public static final int umeng_update_btn_check_on_focused_holo_light = 2130837600;
    public static final int umeng_update_btn_check_on_holo_light = 2130837601;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837602;
    public static final int umeng_update_button_cancel_bg_focused = 2130837603;
    public static final int umeng_update_button_cancel_bg_normal = 2130837604;
    public static final int umeng_update_button_cancel_bg_selector = 2130837605;
    public static final int umeng_update_button_cancel_bg_tap = 2130837606;
    public static final int umeng_update_button_check_selector = 2130837607;
    public static final int umeng_update_button_close_bg_selector = 2130837608;
    public static final int umeng_update_button_ok_bg_focused = 2130837609;
    public static final int umeng_update_button_ok_bg_normal = 2130837610;
    public static final int umeng_update_button_ok_bg_selector = 2130837611;
    public static final int umeng_update_button_ok_bg_tap = 2130837612;
    public static final int umeng_update_close_bg_normal = 2130837613;
    public static final int umeng_update_close_bg_tap = 2130837614;
    public static final int umeng_update_dialog_bg = 2130837615;
    public static final int umeng_update_title_bg = 2130837616;
    public static final int umeng_update_wifi_disable = 2130837617;
  }

  /**
   * View IDs for the Umeng update dialog and download notification layouts. The values do not follow
   * name order, and each must match the packaged resources.
   */
  public static final class id
  {
    public static final int umeng_common_icon_view = 2131230784;
    public static final int umeng_common_notification = 2131230788;
    public static final int umeng_common_notification_controller = 2131230785;
    public static final int umeng_common_progress_bar = 2131230791;
    public static final int umeng_common_progress_text = 2131230790;
    public static final int umeng_common_rich_notification_cancel = 2131230787;
    public static final int umeng_common_rich_notification_continue = 2131230786;
    public static final int umeng_common_title = 2131230789;
    public static final int umeng_update_content = 2131230794;
    public static final int umeng_update_id_cancel = 2131230797;
    public static final int umeng_update_id_check = 2131230795;
    public static final int umeng_update_id_close = 2131230793;
    public static final int umeng_update_id_ignore = 2131230798;
    public static final int umeng_update_id_ok = 2131230796;
    public static final int umeng_update_wifi_indicator = 2131230792;
  }

  /**
   * Layout IDs for the Umeng download notification and update dialog.
   */
  public static final class layout
  {
    public static final int umeng_common_download_notification = 2130903048;
    public static final int umeng_update_dialog = 2130903049;
  }

  public static final class string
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
}
