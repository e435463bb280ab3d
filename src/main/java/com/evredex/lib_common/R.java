package com.evredex.lib_common;

public final class R {
  private R() {}

  public static final class anim {
    public static final int dialog_bottom_in = 0x7f03001c;

    public static final int dialog_bottom_out = 0x7f03001d;

    public static final int dialog_left_in = 0x7f03001e;

    public static final int dialog_left_out = 0x7f03001f;

    public static final int dialog_right_in = 0x7f030020;

    public static final int dialog_right_out = 0x7f030021;

    public static final int dialog_scale_in = 0x7f030022;

    public static final int dialog_scale_out = 0x7f030023;

    public static final int dialog_top_in = 0x7f030026;

    public static final int dialog_top_out = 0x7f030027;

    public static final int slide_in_from_left = 0x7f03003c;

    public static final int slide_in_from_right = 0x7f03003d;

    public static final int slide_out_from_left = 0x7f030040;

    public static final int slide_out_from_right = 0x7f030041;

    private anim() {}
  }

  public static final class attr {
    public static final int allStartCount = 0x7f040005;

    public static final int civ_border_color = 0x7f040000;

    public static final int civ_border_width = 0x7f040001;

    public static final int civ_corner_radius = 0x7f040002;

    public static final int civ_is_full_oval = 0x7f040003;

    /**
     * 空布局
     */
    public static final int emptyView = 0x7f04018d;

    /**
     * 失败布局
     */
    public static final int errorView = 0x7f0401a2;

    /**
     * 加载布局
     */
    public static final int loadingView = 0x7f0402c5;

    /**
     *  输入框最大高度
     */
    public static final int maxHeight = 0x7f0402f8;

    public static final int maxRecycleHeight = 0x7f040004;

    public static final int maxScrollHeight = 0x7f0402fb;

    public static final int superBottomSheet_alwaysExpanded = 0x7f040444;

    /**
     *   是否启用动画以设置拐角半径。
     */
    public static final int superBottomSheet_animateCornerRadius = 0x7f040445;

    /**
     *   是否启用动画以设置 statusBarColor。
     */
    public static final int superBottomSheet_animateStatusBar = 0x7f040446;

    /**
     *   BottomSheet 的背景颜色。
     */
    public static final int superBottomSheet_backgroundColor = 0x7f040447;

    /**
     *   BottomSheet 是否可取消。
     */
    public static final int superBottomSheet_cancelable = 0x7f040448;

    /**
     *   触摸外部时 BottomSheet 是否可取消。
     */
    public static final int superBottomSheet_cancelableOnTouchOutside = 0x7f040449;

    /**
     *   BottomSheet 的拐角半径。
     */
    public static final int superBottomSheet_cornerRadius = 0x7f04044a;

    public static final int superBottomSheet_dim = 0x7f04044b;

    /**
     *   BottomSheet 的展开高度
     */
    public static final int superBottomSheet_expandedHeight = 0x7f04044c;

    /**
     *   BottomSheetBehavior 的峰顶。
     */
    public static final int superBottomSheet_peekHeight = 0x7f04044d;

    /**
     *   BottomSheet 的 statusBar 颜色。
     */
    public static final int superBottomSheet_statusBarColor = 0x7f04044e;

    public static final int useMaxHeight = 0x7f040524;

    private attr() {}
  }

  public static final class bool {
    /**
     *   是否启用动画以设置拐角半径。
     * Value = {@value bool#super_bottom_sheet_animate_corner_radius}.
     */
    public static final int super_bottom_sheet_animate_corner_radius = 0x7f050003;

    /**
     *   是否启用动画以设置 statusBarColor。
     * Value = {@value bool#super_bottom_sheet_animate_status_bar}.
     */
    public static final int super_bottom_sheet_animate_status_bar = 0x7f050004;

    /**
     *   BottomSheet 是否可取消。
     * Value = {@value bool#super_bottom_sheet_cancelable}.
     */
    public static final int super_bottom_sheet_cancelable = 0x7f050005;

    /**
     *   触摸外部时 BottomSheet 是否可取消。
     * Value = {@value bool#super_bottom_sheet_cancelableOnTouchOutside}.
     */
    public static final int super_bottom_sheet_cancelableOnTouchOutside = 0x7f050006;

    /**
     * Value = {@value bool#super_bottom_sheet_isAlwaysExpanded}.
     */
    public static final int super_bottom_sheet_isAlwaysExpanded = 0x7f050007;

    /**
     *  返回是否是平板。
     * Value = {@value bool#super_bottom_sheet_isTablet}.
     */
    public static final int super_bottom_sheet_isTablet = 0x7f050008;

    private bool() {}
  }

  public static final class color {
    public static final int black = 0x7f060021;

    public static final int white = 0x7f06034b;

    /**
     * Value = {@value color#color_07828b}.
     */
    public static final int color_07828b = 0x7f060046;

    /**
     * Value = {@value color#color_249EA2}.
     */
    public static final int color_249EA2 = 0x7f060057;

    public static final int black20 = 0x7f060022;

    public static final int black40 = 0x7f060024;

    public static final int black4 = 0x7f060023;

    public static final int black5 = 0x7f060025;

    public static final int black50 = 0x7f060026;

    public static final int black6 = 0x7f060027;

    public static final int black60 = 0x7f060028;

    public static final int black70 = 0x7f060029;

    public static final int black80 = 0x7f06002b;

    public static final int black8 = 0x7f06002a;

    public static final int blacka = 0x7f06002c;

    public static final int blackd = 0x7f06002d;

    public static final int blacke = 0x7f06002e;

    public static final int blackf = 0x7f06002f;

    public static final int color_03C161 = 0x7f060043;

    /**
     * Value = {@value color#color_07828b_40}.
     */
    public static final int color_07828b_40 = 0x7f060047;

    public static final int color_0D0E1B = 0x7f060048;

    /**
     * Value = {@value color#color_0D5F50}.
     */
    public static final int color_0D5F50 = 0x7f060049;

    public static final int color_1A1B29 = 0x7f06004e;

    public static final int color_1d2129 = 0x7f060053;

    public static final int color_2D2D31 = 0x7f06005c;

    public static final int color_323233 = 0x7f06005f;

    public static final int color_333333 = 0x7f060060;

    public static final int color_3B3B3B = 0x7f060064;

    public static final int color_3B3B40 = 0x7f060065;

    public static final int color_3D5CFF = 0x7f060068;

    public static final int color_3FA3FF = 0x7f060069;

    public static final int color_46D3F7 = 0x7f060070;

    public static final int color_4E5769 = 0x7f06006f;

    public static final int color_666666 = 0x7f06007a;

    public static final int color_78C6D6 = 0x7f060081;

    public static final int color_868D9C = 0x7f060084;

    public static final int color_969799 = 0x7f06008c;

    public static final int color_9560FE = 0x7f06008a;

    public static final int color_A4D3D0 = 0x7f06008e;

    public static final int color_B184FE = 0x7f060092;

    public static final int color_B7F4EC = 0x7f060093;

    public static final int color_CBA8FF = 0x7f060095;

    public static final int color_EBEBED = 0x7f060099;

    public static final int color_EBEDF0 = 0x7f06009a;

    public static final int color_F2F3F5 = 0x7f06009c;

    public static final int color_F7F8FA = 0x7f06009d;

    public static final int color_FF5E60 = 0x7f0600a5;

    public static final int color_FF7E7F = 0x7f0600aa;

    public static final int color_FFFBEF = 0x7f0600b4;

    public static final int color_e6e6e6 = 0x7f0600b7;

    public static final int color_f9f9f9 = 0x7f0600b9;

    public static final int color_ff4d4f = 0x7f0600ba;

    public static final int green = 0x7f0600fc;

    public static final int purple_200 = 0x7f060310;

    public static final int purple_500 = 0x7f060311;

    public static final int purple_700 = 0x7f060312;

    /**
     * Value = {@value color#red}.
     */
    public static final int red = 0x7f060314;

    /**
     * Value = {@value color#red20}.
     */
    public static final int red20 = 0x7f060315;

    /**
     * Value =
     * {@value color#select_1d2129_868d9c}.
     */
    public static final int select_1d2129_868d9c = 0x7f06031c;

    /**
     * Value = {@value color#select_white50_white}.
     */
    public static final int select_white50_white = 0x7f06031d;

    public static final int teal_200 = 0x7f060324;

    public static final int teal_700 = 0x7f060325;

    public static final int theme_color = 0x7f060329;

    public static final int transparent = 0x7f06032c;

    public static final int white0 = 0x7f06034c;

    public static final int white10 = 0x7f06034d;

    public static final int white12 = 0x7f06034e;

    public static final int white20 = 0x7f06034f;

    public static final int white30 = 0x7f060350;

    public static final int white4 = 0x7f060351;

    public static final int white40 = 0x7f060352;

    public static final int white50 = 0x7f060353;

    public static final int white60 = 0x7f060354;

    public static final int white70 = 0x7f060355;

    public static final int white8 = 0x7f060356;

    public static final int white80 = 0x7f060357;

    /**
     * Value = {@value color#white90}.
     */
    public static final int white90 = 0x7f060358;

    public static final int yellow = 0x7f060000;

    private color() {}
  }

  public static final class dimen {
    public static final int dp_05 = 0x7f070095;

    public static final int dp_1 = 0x7f070096;

    public static final int dp_10 = 0x7f070097;

    public static final int dp_100 = 0x7f070098;

    public static final int dp_101 = 0x7f070099;

    public static final int dp_102 = 0x7f07009a;

    public static final int dp_103 = 0x7f07009b;

    public static final int dp_104 = 0x7f07009c;

    public static final int dp_105 = 0x7f07009d;

    public static final int dp_106 = 0x7f07009e;

    public static final int dp_107 = 0x7f07009f;

    public static final int dp_108 = 0x7f0700a0;

    public static final int dp_109 = 0x7f0700a1;

    public static final int dp_11 = 0x7f0700a2;

    public static final int dp_110 = 0x7f0700a3;

    public static final int dp_113 = 0x7f0700a4;

    public static final int dp_114 = 0x7f0700a5;

    public static final int dp_115 = 0x7f0700a6;

    public static final int dp_116 = 0x7f0700a7;

    public static final int dp_117 = 0x7f0700a8;

    public static final int dp_118 = 0x7f0700a9;

    public static final int dp_119 = 0x7f0700aa;

    public static final int dp_12 = 0x7f0700ab;

    public static final int dp_120 = 0x7f0700ac;

    public static final int dp_121 = 0x7f0700ad;

    public static final int dp_122 = 0x7f0700ae;

    public static final int dp_123 = 0x7f0700af;

    public static final int dp_124 = 0x7f0700b0;

    public static final int dp_127 = 0x7f0700b1;

    public static final int dp_13 = 0x7f0700b2;

    public static final int dp_130 = 0x7f0700b3;

    public static final int dp_131 = 0x7f0700b4;

    public static final int dp_132 = 0x7f0700b5;

    public static final int dp_133 = 0x7f0700b6;

    public static final int dp_134 = 0x7f0700b7;

    public static final int dp_135 = 0x7f0700b8;

    public static final int dp_136 = 0x7f0700b9;

    public static final int dp_137 = 0x7f0700ba;

    public static final int dp_138 = 0x7f0700bb;

    public static final int dp_139 = 0x7f0700bc;

    public static final int dp_14 = 0x7f0700bd;

    public static final int dp_140 = 0x7f0700be;

    public static final int dp_142 = 0x7f0700bf;

    public static final int dp_144 = 0x7f0700c0;

    public static final int dp_146 = 0x7f0700c1;

    public static final int dp_15 = 0x7f0700c2;

    public static final int dp_150 = 0x7f0700c3;

    public static final int dp_16 = 0x7f0700c4;

    public static final int dp_160 = 0x7f0700c5;

    public static final int dp_168 = 0x7f0700c6;

    public static final int dp_17 = 0x7f0700c7;

    public static final int dp_170 = 0x7f0700c8;

    public static final int dp_18 = 0x7f0700c9;

    public static final int dp_180 = 0x7f0700ca;

    public static final int dp_19 = 0x7f0700cb;

    public static final int dp_2 = 0x7f0700cc;

    public static final int dp_20 = 0x7f0700cd;

    public static final int dp_200 = 0x7f0700ce;

    public static final int dp_21 = 0x7f0700cf;

    public static final int dp_213 = 0x7f0700d0;

    public static final int dp_214 = 0x7f0700d1;

    public static final int dp_22 = 0x7f0700d2;

    public static final int dp_23 = 0x7f0700d3;

    public static final int dp_230 = 0x7f0700d4;

    public static final int dp_24 = 0x7f0700d5;

    public static final int dp_25 = 0x7f0700d6;

    public static final int dp_255 = 0x7f0700d7;

    public static final int dp_26 = 0x7f0700d8;

    public static final int dp_27 = 0x7f0700d9;

    public static final int dp_28 = 0x7f0700da;

    public static final int dp_280 = 0x7f0700db;

    public static final int dp_29 = 0x7f0700dc;

    public static final int dp_3 = 0x7f0700dd;

    public static final int dp_30 = 0x7f0700de;

    public static final int dp_300 = 0x7f0700df;

    public static final int dp_32 = 0x7f0700e0;

    public static final int dp_33 = 0x7f0700e1;

    public static final int dp_34 = 0x7f0700e2;

    public static final int dp_35 = 0x7f0700e3;

    public static final int dp_36 = 0x7f0700e4;

    public static final int dp_38 = 0x7f0700e5;

    public static final int dp_4 = 0x7f0700e6;

    public static final int dp_40 = 0x7f0700e7;

    public static final int dp_400 = 0x7f0700e8;

    public static final int dp_44 = 0x7f0700e9;

    public static final int dp_45 = 0x7f0700ea;

    public static final int dp_480 = 0x7f0700eb;

    public static final int dp_49 = 0x7f0700ec;

    public static final int dp_5 = 0x7f0700ed;

    public static final int dp_50 = 0x7f0700ee;

    public static final int dp_500 = 0x7f0700ef;

    public static final int dp_51 = 0x7f0700f0;

    public static final int dp_52 = 0x7f0700f1;

    public static final int dp_53 = 0x7f0700f2;

    public static final int dp_54 = 0x7f0700f3;

    public static final int dp_55 = 0x7f0700f4;

    public static final int dp_56 = 0x7f0700f5;

    public static final int dp_58 = 0x7f0700f6;

    public static final int dp_6 = 0x7f0700f7;

    public static final int dp_60 = 0x7f0700f8;

    public static final int dp_62 = 0x7f0700f9;

    public static final int dp_63 = 0x7f0700fa;

    public static final int dp_64 = 0x7f0700fb;

    public static final int dp_65 = 0x7f0700fc;

    public static final int dp_66 = 0x7f0700fd;

    public static final int dp_67 = 0x7f0700fe;

    public static final int dp_68 = 0x7f0700ff;

    public static final int dp_7 = 0x7f070100;

    public static final int dp_70 = 0x7f070101;

    public static final int dp_71 = 0x7f070102;

    public static final int dp_72 = 0x7f070103;

    public static final int dp_73 = 0x7f070104;

    public static final int dp_74 = 0x7f070105;

    public static final int dp_75 = 0x7f070106;

    public static final int dp_76 = 0x7f070107;

    public static final int dp_77 = 0x7f070108;

    public static final int dp_78 = 0x7f070109;

    public static final int dp_8 = 0x7f07010a;

    public static final int dp_80 = 0x7f07010b;

    public static final int dp_82 = 0x7f07010c;

    public static final int dp_84 = 0x7f07010d;

    public static final int dp_85 = 0x7f07010e;

    public static final int dp_88 = 0x7f07010f;

    public static final int dp_9 = 0x7f070110;

    public static final int dp_90 = 0x7f070111;

    /**
     * 10sp
     */
    public static final int sp_10 = 0x7f0702e0;

    /**
     * 11sp
     */
    public static final int sp_11 = 0x7f0702e1;

    /**
     * 12sp
     */
    public static final int sp_12 = 0x7f0702e2;

    /**
     * 13sp
     */
    public static final int sp_13 = 0x7f0702e3;

    /**
     * 14sp
     */
    public static final int sp_14 = 0x7f0702e4;

    /**
     * 15sp
     */
    public static final int sp_15 = 0x7f0702e5;

    /**
     * 16sp
     */
    public static final int sp_16 = 0x7f0702e6;

    /**
     * 17sp
     */
    public static final int sp_17 = 0x7f0702e7;

    /**
     * 18sp
     */
    public static final int sp_18 = 0x7f0702e8;

    /**
     * 20sp
     */
    public static final int sp_20 = 0x7f0702e9;

    /**
     * 22sp
     */
    public static final int sp_22 = 0x7f0702ea;

    /**
     * 24sp
     */
    public static final int sp_24 = 0x7f0702eb;

    /**
     * 25sp
     */
    public static final int sp_25 = 0x7f0702ec;

    /**
     * 26sp
     */
    public static final int sp_26 = 0x7f0702ed;

    /**
     * 28sp
     */
    public static final int sp_28 = 0x7f0702ee;

    /**
     * 29sp
     */
    public static final int sp_29 = 0x7f0702ef;

    /**
     * 30sp
     */
    public static final int sp_30 = 0x7f0702f0;

    /**
     * 31sp
     */
    public static final int sp_31 = 0x7f0702f1;

    /**
     * 32sp
     */
    public static final int sp_32 = 0x7f0702f2;

    /**
     * 33sp
     */
    public static final int sp_33 = 0x7f0702f3;

    /**
     * 34sp
     */
    public static final int sp_34 = 0x7f0702f4;

    /**
     * 35sp
     */
    public static final int sp_35 = 0x7f0702f5;

    /**
     * 36sp
     */
    public static final int sp_36 = 0x7f0702f6;

    /**
     * 37sp
     */
    public static final int sp_37 = 0x7f0702f7;

    /**
     * 38sp
     */
    public static final int sp_38 = 0x7f0702f8;

    /**
     * 39sp
     */
    public static final int sp_39 = 0x7f0702f9;

    /**
     * 8sp
     */
    public static final int sp_8 = 0x7f0702fa;

    /**
     * 9sp
     */
    public static final int sp_9 = 0x7f0702fb;

    /**
     *   BottomSheet 的阴影/模糊度。
     * Value = {@value dimen#super_bottom_sheet_dim}.
     */
    public static final int super_bottom_sheet_dim = 0x7f0702fc;

    /**
     *   BottomSheetBehavior 的峰顶。
     * Value = {@value dimen#super_bottom_sheet_peek_height}.
     */
    public static final int super_bottom_sheet_peek_height = 0x7f0702fd;

    /**
     *   BottomSheet 的拐角半径。
     * Value = {@value dimen#super_bottom_sheet_radius}.
     */
    public static final int super_bottom_sheet_radius = 0x7f0702fe;

    /**
     *   BottomSheet 的展开宽度。
     * Value = {@value dimen#super_bottom_sheet_width}.
     */
    public static final int super_bottom_sheet_width = 0x7f0702ff;

    private dimen() {}
  }

  public static final class drawable {
    /**
     * Value = {@value
     * drawable#back_07828b_solid}.
     */
    public static final int back_07828b_solid = 0x7f08007c;

    /**
     * Value = {@value drawable#back_1a1b29_c8}.
     */
    public static final int back_1a1b29_c8 = 0x7f08007d;

    /**
     * Value = {@value drawable#back_38_c8}.
     */
    public static final int back_38_c8 = 0x7f080083;

    /**
     * Value = {@value drawable#back_c20_black70}.
     */
    public static final int back_c20_black70 = 0x7f080093;

    /**
     * Value = {@value drawable#back_c6_9560fe}.
     */
    public static final int back_c6_9560fe = 0x7f080094;

    /**
     * Value = {@value
     * drawable#back_stroke_b184fe_c6}.
     */
    public static final int back_stroke_b184fe_c6 = 0x7f0800ae;

    /**
     * Value = {@value
     * drawable#back_white_e6}.
     */
    public static final int back_white_e6 = 0x7f0800bc;

    /**
     * Value = {@value
     * drawable#checkbox}.
     */
    public static final int checkbox = 0x7f0800d9;

    /**
     * Value = {@value
     * drawable#cross_16}.
     */
    public static final int cross_16 = 0x7f0800e0;

    /**
     * Value = {@value
     * drawable#cross_32}.
     */
    public static final int cross_32 = 0x7f0800e1;

    /**
     * Value = {@value
     * drawable#customer_dialog_bg}.
     */
    public static final int customer_dialog_bg = 0x7f0800e3;

    public static final int default_head_female = 0x7f0800e4;

    public static final int default_head_male = 0x7f0800e5;

    public static final int default_head_no_sex = 0x7f080000;

    public static final int default_head_purple = 0x7f0800e6;

    public static final int empty_star = 0x7f080001;

    public static final int error_img = 0x7f0800ee;

    public static final int full_star = 0x7f080002;

    public static final int gradient_3fa3ff_3d5cff = 0x7f080149;

    public static final int icon_bag_clue = 0x7f080003;

    public static final int icon_bag_story = 0x7f080004;

    public static final int icon_default_head = 0x7f08017a;

    public static final int ic_launcher_background = 0x7f08015f;

    /**
     * Value = {@value
     * drawable#icon_avatar}.
     */
    public static final int icon_avatar = 0x7f080170;

    /**
     * Value =
     * {@value drawable#icon_back}.
     */
    public static final int icon_back = 0x7f080171;

    /**
     * Value =
     * {@value drawable#icon_check}.
     */
    public static final int icon_check = 0x7f080173;

    /**
     * Value =
     * {@value
     * drawable#icon_collect_1}.
     */
    public static final int icon_collect_1 = 0x7f080175;

    /**
     * Value =
     * {@value
     * drawable#icon_collect_2}.
     */
    public static final int icon_collect_2 = 0x7f080176;

    /**
     * Value =
     * {@value drawable#icon_empty}.
     */
    public static final int icon_empty = 0x7f08017f;

    /**
     * Value =
     * {@value
     * drawable#icon_network_error}.
     */
    public static final int icon_network_error = 0x7f08019c;

    /**
     * Value = {@value
     * drawable#icon_request_error}.
     */
    public static final int icon_request_error = 0x7f0801a9;

    /**
     * Value =
     * {@value
     * drawable#icon_uncheck}.
     */
    public static final int icon_uncheck = 0x7f0801cb;

    public static final int micro_head = 0x7f080005;

    public static final int nav_gray_back_left = 0x7f0801fe;

    public static final int nav_left = 0x7f0801ff;

    public static final int nav_left_white = 0x7f080200;

    public static final int progress_bar_drawable = 0x7f080219;

    public static final int select_a4d3d0_07828b_6 = 0x7f080266;

    public static final int shape_10dp_blue2 = 0x7f08026b;

    public static final int shape_10dp_grey = 0x7f08026c;

    public static final int shape_10dp_white = 0x7f08026d;

    public static final int shape_login_bg = 0x7f080270;

    /**
     * Value = {@value
     * drawable#title_top_back}.
     */
    public static final int title_top_back = 0x7f0802a1;

    public static final int toast_bg = 0x7f0802a3;

    /**
     * Value = {@value
     * drawable#white_back_corner_16}.
     */
    public static final int white_back_corner_16 = 0x7f0802c1;

    public static final int white_back_corner_8 = 0x7f0802c2;

    /**
     * Value =
     * {@value
     * drawable#white_top_corner_16}.
     */
    public static final int white_top_corner_16 = 0x7f0802c6;

    private drawable() {}
  }

  public static final class id {
    public static final int container = 0x7f0a00b8;

    public static final int content = 0x7f0a00b9;

    public static final int coordinator = 0x7f0a00bf;

    public static final int ivError = 0x7f0a01ec;

    public static final int ivRight = 0x7f0a0222;

    public static final int layout_bg = 0x7f0a025d;

    public static final int llErrorInfo = 0x7f0a0271;

    public static final int match_parent = 0x7f0a028f;

    public static final int negativeButton = 0x7f0a02d8;

    public static final int pb = 0x7f0a02fa;

    public static final int photoView = 0x7f0a0300;

    public static final int popuplayout = 0x7f0a0304;

    public static final int positiveButton = 0x7f0a0306;

    public static final int progressBar = 0x7f0a030a;

    public static final int space = 0x7f0a03a4;

    public static final int spaceHorizontal = 0x7f0a03a5;

    public static final int super_bottom_sheet = 0x7f0a03ca;

    public static final int title = 0x7f0a0402;

    public static final int toolbar = 0x7f0a0409;

    public static final int touch_outside = 0x7f0a0411;

    public static final int tvBottomButton = 0x7f0a042e;

    public static final int tvEmptyText = 0x7f0a0452;

    public static final int tvErrorInfo = 0x7f0a0453;

    public static final int tvRetry = 0x7f0a049f;

    public static final int tv_content = 0x7f0a04ee;

    public static final int tv_right = 0x7f0a04f7;

    public static final int tv_title = 0x7f0a04f9;

    public static final int wrap_content = 0x7f0a0544;

    private id() {}
  }

  public static final class integer {
    public static final int super_bottom_expanded_behaviour = 0x7f0b0037;

    private integer() {}
  }

  public static final class layout {
    public static final int activity_image_preview = 0x7f0d0029;

    public static final int common_customer_dialog = 0x7f0d0045;

    public static final int common_keyboard_popup_window = 0x7f0d0046;

    /**
     * 空布局layout
     */
    public static final int common_layout_empty = 0x7f0d0047;

    /**
     * 错误布局layout
     */
    public static final int common_layout_error = 0x7f0d0048;

    /**
     * 加载布局layout
     */
    public static final int common_layout_loading = 0x7f0d0049;

    /**
     * 加载弹窗dialog
     */
    public static final int common_loading_dialog = 0x7f0d004a;

    /**
     * Value = {@value layout#common_title}.
     */
    public static final int common_title = 0x7f0d004b;

    public static final int foot_rv = 0x7f0d0076;

    public static final int last_rv = 0x7f0d00b2;

    public static final int layout_star = 0x7f0d0000;

    public static final int super_bottom_sheet_dialog = 0x7f0d011d;

    /**
     * Value = {@value layout#toast_layout}.
     */
    public static final int toast_layout = 0x7f0d012f;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f12001c;

    /**
     * 取消
     */
    public static final int common_cancel = 0x7f12002b;

    public static final int common_confirm = 0x7f12002c;

    public static final int common_del = 0x7f12002d;

    /**
     * 编辑
     */
    public static final int common_edit = 0x7f12002e;

    /**
     * 女
     */
    public static final int common_female = 0x7f12002f;

    public static final int common_loading = 0x7f120030;

    /**
     * 男
     */
    public static final int common_male = 0x7f120031;

    public static final int common_network_error = 0x7f120032;

    public static final int common_no_data = 0x7f120033;

    public static final int common_no_list_data = 0x7f120034;

    public static final int common_request_error = 0x7f120035;

    public static final int common_retry = 0x7f120036;

    public static final int common_save = 0x7f120037;

    /**
     * 确定
     */
    public static final int common_sure = 0x7f120038;

    public static final int common_tip = 0x7f120039;

    private string() {}
  }

  public static final class style {
    public static final int BottomListDialog = 0x7f130111;

    public static final int BottomSheetBlackStyle = 0x7f130000;

    public static final int BottomSheetDialogBgStyle = 0x7f130112;

    public static final int Dialog = 0x7f130116;

    public static final int DialogNormal = 0x7f130001;

    public static final int Theme_AI = 0x7f130234;

    public static final int Theme_StudyComponent = 0x7f13029a;

    /**
     * Value = {@value style#common_gray_line}.
     */
    public static final int common_gray_line = 0x7f13045e;

    /**
     * Value = {@value style#dialog_anim_bottom}.
     */
    public static final int dialog_anim_bottom = 0x7f13045f;

    /**
     * Value = {@value style#dialog_anim_left}.
     */
    public static final int dialog_anim_left = 0x7f130460;

    /**
     * Value = {@value style#dialog_anim_right}.
     */
    public static final int dialog_anim_right = 0x7f130461;

    /**
     * Value = {@value style#dialog_anim_top}.
     */
    public static final int dialog_anim_top = 0x7f130462;

    /**
     * Value = {@value style#dialog_zoom}.
     */
    public static final int dialog_zoom = 0x7f130463;

    /**
     * Value = {@value style#style_common_loading_dialog}.
     */
    public static final int style_common_loading_dialog = 0x7f130468;

    /**
     * 标题布局
     */
    public static final int style_common_top_layout = 0x7f130469;

    /**
     * Value =
     * {@value
     * style#style_common_top_layout_icon}.
     */
    public static final int style_common_top_layout_icon = 0x7f13046a;

    /**
     * Value =
     * {@value
     * style#style_common_top_layout_title}.
     */
    public static final int style_common_top_layout_title = 0x7f13046b;

    public static final int superBottomSheetDialog = 0x7f13046d;

    private style() {}
  }

  public static final class styleable {
    public static final int CircleImageView_civ_border_color = 0x00000000;

    public static final int CircleImageView_civ_border_width = 0x00000001;

    public static final int CircleImageView_civ_corner_radius = 0x00000002;

    public static final int CircleImageView_civ_is_full_oval = 0x00000003;

    public static final int CommonEditText_maxHeight = 0x00000000;

    public static final int CommonEditText_useMaxHeight = 0x00000001;

    public static final int LoadLayout_emptyView = 0x00000000;

    public static final int LoadLayout_errorView = 0x00000001;

    public static final int LoadLayout_loadingView = 0x00000002;

    public static final int MaxHeightRecyclerView_maxRecycleHeight = 0x00000000;

    public static final int MaxHeightScrollView_maxScrollHeight = 0x00000000;

    public static final int StarLayout_allStartCount = 0x00000000;

    public static final int[] CircleImageView = {
      0x7f040000, 0x7f040001, 0x7f040002, 0x7f040003
    };

    public static final int[] CommonEditText = {
      0x7f0402f8, 0x7f040524
    };

    public static final int[] LoadLayout = {
      0x7f04018d, 0x7f0401a2, 0x7f0402c5
    };

    public static final int[] MaxHeightRecyclerView = {
      0x7f040004
    };

    public static final int[] MaxHeightScrollView = {
      0x7f0402fb
    };

    public static final int[] StarLayout = {
      0x7f040005
    };

    private styleable() {}
  }
}
