package com.umeng.example;

/**
 * Drawable resource IDs for the Umeng update dialog and download notification. Each value must
 * equal the ID in the app's packaged resources. Renaming or renumbering one makes the lookup
 * return the wrong image or fail at runtime.
 */
public final class R$drawable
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
