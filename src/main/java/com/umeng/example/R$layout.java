package com.umeng.example;

/**
 * Layout IDs for the Umeng download notification and update dialog.
 */
public final class R$layout
{
  public static final int umeng_common_download_notification = 2130903048;
  public static final int umeng_update_dialog = 2130903049;
}
