package com.evredex.lx_login;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131099681;
        public static final int color_07828b_40 = 2131099719;
        public static final int color_868d9c = 2131099781;
        public static final int color_B085FF = 2131099793;
        public static final int color_a4d3d0_07828b = 2131099829;
        public static final int color_b085ff_white50 = 2131099830;
        public static final int color_f7f8fa = 2131099832;
        public static final int white = 2131100491;

        private color() {}
    }

    public static final class dimen {
        public static final int fab_margin = 2131165493;

        private dimen() {}
    }

    public static final class drawable {
        public static final int back_black_12 = 2131230860;
        public static final int back_border_b1b4fe = 2131230862;
        public static final int back_border_e6e6e6 = 2131230863;
        public static final int back_corner40_60_white = 2131230871;
        public static final int border_2d2d31_c6 = 2131230919;
        public static final int bottom_back_img = 2131230922;
        public static final int guide_back = 2131231059;
        public static final int ic_launcher_background = 2131231071;
        public static final int icon_bind_phone = 2131231090;
        public static final int icon_hello = 2131231112;
        public static final int icon_qq = 2131231141;
        public static final int icon_top_arrow = 2131231178;
        public static final int icon_we_chat = 2131231183;
        public static final int icon_welcome = 2131231184;
        public static final int login_back = 2131231196;
        public static final int login_welcome_back = 2131231197;
        public static final int splash_back = 2131231352;
        public static final int white_back_12 = 2131231423;
        public static final int white_back_6 = 2131231424;

        private drawable() {}
    }

    public static final class id {
        public static final int btnGetCode = 2131361917;
        public static final int btnSubmit = 2131361921;
        public static final int ctlVerify = 2131362001;
        public static final int etIdCard = 2131362071;
        public static final int etPhone = 2131362075;
        public static final int etRealName = 2131362076;
        public static final int etVerifyCode = 2131362080;
        public static final int gpTip = 2131362193;
        public static final int ivAgree = 2131362261;
        public static final int ivChat = 2131362271;
        public static final int ivQQ = 2131362334;
        public static final int ivTopArrow = 2131362378;
        public static final int ivWelcomeBack = 2131362383;
        public static final int line = 2131362404;
        public static final int llHello = 2131362420;
        public static final int llLogin = 2131362422;
        public static final int space = 2131362724;
        public static final int tvAgree = 2131362855;
        public static final int tvAgreeProtocol = 2131362856;
        public static final int tvContent = 2131362877;
        public static final int tvNoAgree = 2131362941;
        public static final int tvTipOtherLogin = 2131363032;
        public static final int tvTips = 2131363034;

        private id() {}
    }

    public static final class layout {
        public static final int activity_authentication = 2131558431;
        public static final int activity_internal_invite = 2131558442;
        public static final int activity_login = 2131558443;
        public static final int activity_login_bind_phone = 2131558444;
        public static final int activity_wx_entry = 2131558465;
        public static final int dialog_privacy = 2131558499;
        public static final int pop_tip_agree = 2131558647;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131886108;
        public static final int login_other_login_style = 2131886385;
        public static final int login_please_input_phone = 2131886386;
        public static final int login_agree = 2131886381;
        public static final int login_no_agree = 2131886384;
        public static final int please_read_first_agree = 2131886539;
        public static final int read_privacy = 2131886621;
        public static final int real_name = 2131886622;
        public static final int id_card_num = 2131886222;
        public static final int title_authentication = 2131886646;
        public static final int submit = 2131886644;
        public static final int authentication_tip = 2131886110;
        public static final int login_get_verify_code = 2131886383;
        public static final int login_verify_code = 2131886388;
        public static final int login_bind_phone = 2131886382;
        public static final int login_please_input_verify_code = 2131886387;
        public static final int warm_tip = 2131886682;

        private string() {}
    }

    public static final class style {
        public static final int Base_Theme_AI = 2131951688;
        public static final int Theme_AI = 2131952180;

        private style() {}
    }
}
