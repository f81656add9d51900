package com.umeng.example;

/**
 * View IDs for the Umeng update dialog and download notification layouts. The values do not follow
 * name order, and each must match the packaged resources.
 */
public final class R$id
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
