package com.evredex.lx_web;

public final class R {

  private R() {}

  public static final class color {

    private color() {}

    public static final int black = 0x7f060021;

    public static final int purple_200 = 0x7f060310;

    public static final int purple_500 = 0x7f060311;

    public static final int purple_700 = 0x7f060312;

    public static final int teal_200 = 0x7f060324;

    public static final int teal_700 = 0x7f060325;

    public static final int white = 0x7f06034b;
  }

  public static final class drawable {

    private drawable() {}

    public static final int ic_launcher_background = 0x7f08015f;

    public static final int ic_launcher_foreground = 0x7f080160;
  }

  public static final class id {

    private id() {}

    public static final int pb = 0x7f0a02fa;

    public static final int web_container = 0x7f0a0523;
  }

  public static final class layout {

    private layout() {}

    public static final int activity_web = 0x7f0d0040;
  }

  public static final class mipmap {

    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;
  }

  public static final class string {

    private string() {}

    public static final int app_name = 0x7f12001c;
  }

  public static final class style {

    private style() {}

    public static final int Theme_AI = 0x7f130234;
  }
}
