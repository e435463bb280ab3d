package com.evredex.lib_push;

public final class R {
  private R() {}

  public static final class color {
    public static final int black=0x7f060021;

    public static final int purple_200=0x7f060310;

    public static final int purple_500=0x7f060311;

    public static final int purple_700=0x7f060312;

    public static final int teal_200=0x7f060324;

    public static final int teal_700=0x7f060325;

    public static final int white=0x7f06034b;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_launcher_background=0x7f08015f;

    public static final int umeng_push_notification_default_large_icon=0x7f0802bc;

    public static final int umeng_push_notification_default_small_icon=0x7f0802bd;

    private drawable() {}
  }

  public static final class id {
    public static final int tv=0x7f0a041b;

    private id() {}
  }

  public static final class layout {
    public static final int mfr_message_layout=0x7f0d00c8;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f0f0001;

    public static final int ic_launcher_round=0x7f0f0002;

    private mipmap() {}
  }

  public static final class raw {
    public static final int umeng_push_notification_default_sound=0x7f110001;

    private raw() {}
  }

  public static final class string {
    public static final int app_name=0x7f12001c;

    private string() {}
  }

  public static final class style {
    public static final int Theme_AI=0x7f130234;

    private style() {}
  }
}
