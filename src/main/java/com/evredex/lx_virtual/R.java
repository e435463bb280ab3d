package com.evredex.lx_virtual;

public final class R {

  private R() {}

  public static final class anim {

    private anim() {}

    public static final int slide_left_in = 0x7f03003e;

    public static final int slide_left_out = 0x7f03003f;

    public static final int slide_right_in = 0x7f030042;

    public static final int slide_right_out = 0x7f030043;
  }

  public static final class attr {

    private attr() {}

    public static final int character_is_require = 0x7f0400b6;

    public static final int character_title = 0x7f0400b7;
  }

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
  }

  public static final class mipmap {

    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;
  }

  public static final class string {

    private string() {}

    public static final int age = 0x7f12001b;

    public static final int app_name = 0x7f12001c;

    public static final int birth = 0x7f12001f;

    public static final int homeland = 0x7f12008c;

    public static final int nick_name = 0x7f1201c2;

    public static final int require_tip = 0x7f12021f;

    public static final int sex = 0x7f120221;

    public static final int virtual_character_background = 0x7f120246;

    public static final int virtual_character_description = 0x7f120247;

    public static final int virtual_character_image_description = 0x7f120248;

    public static final int virtual_character_interest = 0x7f120249;

    public static final int virtual_create = 0x7f12024a;

    public static final int virtual_create_virtual_man = 0x7f12024b;

    public static final int virtual_dialogue_style = 0x7f12024c;

    public static final int virtual_disliking_things = 0x7f12024d;

    public static final int virtual_female = 0x7f12024e;

    public static final int virtual_hint_background = 0x7f12024f;

    public static final int virtual_life_experience = 0x7f120250;

    public static final int virtual_male = 0x7f120251;

    public static final int virtual_new_add = 0x7f120252;

    public static final int virtual_next_step = 0x7f120253;

    public static final int virtual_personality_traits = 0x7f120254;

    public static final int virtual_please_input = 0x7f120255;

    public static final int virtual_please_input_virtual_nick_name = 0x7f120256;

    public static final int virtual_please_select = 0x7f120257;

    public static final int virtual_random = 0x7f120258;

    public static final int virtual_template = 0x7f120259;
  }

  public static final class style {

    private style() {}

    public static final int Theme_AI = 0x7f130234;
  }

  public static final class styleable {

    private styleable() {}

    public static final int[] CharacterLabelView = { 0x7f0400b6, 0x7f0400b7 };

    public static final int CharacterLabelView_character_is_require = 0;

    public static final int CharacterLabelView_character_title = 1;
  }
}
