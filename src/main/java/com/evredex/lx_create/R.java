package com.evredex.lx_create;

public final class R {

    public static final class attr {
        public static final int backColor = 2130968647;
        public static final int defaultProgress = 2130968926;
        public static final int dragIcon = 2130968946;
        public static final int hintText = 2130969090;
        public static final int iconHeight = 2130969101;
        public static final int inputMode = 2130969123;
        public static final int isEditTag = 2130969126;
        public static final int isEditText = 2130969127;
        public static final int isNeedSingleLine = 2130969132;
        public static final int isShowRandom = 2130969133;
        public static final int isShowSelect = 2130969134;
        public static final int isTagLibrary = 2130969135;
        public static final int maxValue = 2130969341;
        public static final int progressColor = 2130969454;
        public static final int progressHeight = 2130969455;
        public static final int statusBackResource = 2130969645;
        public static final int statusShowResource = 2130969649;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int color_00fff3e0 = 2131099714;
        public static final int color_07548B = 2131099716;
        public static final int color_07618B = 2131099717;
        public static final int color_35078B = 2131099746;
        public static final int color_663347 = 2131099768;
        public static final int color_8B0710 = 2131099783;
        public static final int color_8B2607 = 2131099784;
        public static final int color_8B5B07 = 2131099785;
        public static final int color_fff1e0 = 2131099835;
        public static final int purple_200 = 2131100432;
        public static final int purple_500 = 2131100433;
        public static final int purple_700 = 2131100434;
        public static final int teal_200 = 2131100452;
        public static final int teal_700 = 2131100453;
        public static final int white = 2131100491;

        private color() {
        }
    }

    public static final class drawable {
        public static final int add_custom = 2131230838;
        public static final int back_dash_white_10 = 2131230873;
        public static final int back_eight = 2131230874;
        public static final int back_f2f3f5_c6 = 2131230876;
        public static final int back_five = 2131230878;
        public static final int back_four = 2131230879;
        public static final int back_one = 2131230884;
        public static final int back_seven = 2131230889;
        public static final int back_six = 2131230890;
        public static final int back_three = 2131230899;
        public static final int back_two = 2131230902;
        public static final int back_white8_12 = 2131230905;
        public static final int basic_info = 2131230910;
        public static final int binding_clues = 2131230914;
        public static final int black60_8 = 2131230915;
        public static final int build_success = 2131230933;
        public static final int character_mind = 2131230934;
        public static final int characterization = 2131230935;
        public static final int clues_created = 2131230940;
        public static final int create = 2131230941;
        public static final int create_back = 2131230942;
        public static final int create_decorate = 2131230943;
        public static final int error_create = 2131230957;
        public static final int group_sure = 2131231058;
        public static final int ic_launcher_background = 2131231071;
        public static final int ic_launcher_foreground = 2131231072;
        public static final int icon_dice = 2131231100;
        public static final int icon_drag = 2131231101;
        public static final int icon_drag_circle = 2131231102;
        public static final int icon_guide = 2131231110;
        public static final int left = 2131231189;
        public static final int left_confirm_arrow = 2131231190;
        public static final int not_create = 2131231235;
        public static final int random = 2131231321;
        public static final int rectangle = 2131231323;
        public static final int right = 2131231326;
        public static final int right_confirm_arrow = 2131231330;
        public static final int scroll_bottom_border = 2131231331;
        public static final int scroll_top_border = 2131231332;
        public static final int seekbar_creativty = 2131231333;
        public static final int star_big = 2131231353;
        public static final int star_small = 2131231354;
        public static final int status_connected = 2131231356;
        public static final int status_formed = 2131231357;
        public static final int status_locked = 2131231358;
        public static final int status_opened = 2131231359;
        public static final int tip_basic_info = 2131231367;
        public static final int tip_call = 2131231368;
        public static final int tip_character_formed = 2131231369;
        public static final int tip_clues_connected = 2131231370;
        public static final int tip_mind_opened = 2131231371;
        public static final int title_adjust_intonation = 2131231372;
        public static final int title_adjust_speed = 2131231373;
        public static final int title_age = 2131231374;
        public static final int title_birth = 2131231375;
        public static final int title_career = 2131231376;
        public static final int title_category = 2131231377;
        public static final int title_character = 2131231378;
        public static final int title_disliking = 2131231379;
        public static final int title_interest = 2131231380;
        public static final int title_intro_ta = 2131231381;
        public static final int title_look = 2131231382;
        public static final int title_name = 2131231383;
        public static final int title_painting_style = 2131231384;
        public static final int title_relation = 2131231385;
        public static final int title_say_prologue = 2131231386;
        public static final int title_say_style = 2131231387;
        public static final int title_select_intonation = 2131231388;
        public static final int title_selected_tag = 2131231389;
        public static final int title_sex = 2131231390;
        public static final int title_tag_reposity = 2131231391;
        public static final int title_timbre = 2131231392;
        public static final int title_upload_drawing = 2131231394;
        public static final int wheel = 2131231422;

        private drawable() {
        }
    }

    public static final class id {
        public static final int blackBack = 2131361903;
        public static final int bottomBorder = 2131361906;
        public static final int bottomLine = 2131361907;
        public static final int bssTip = 2131361914;
        public static final int btnSure = 2131361922;
        public static final int centerLine = 2131361938;
        public static final int cetTag = 2131361947;
        public static final int ctlInput = 2131361990;
        public static final int ctlUploadContent = 2131362000;
        public static final int dpbProgress = 2131362036;
        public static final int errorTipCall = 2131362063;
        public static final int errorTipDes = 2131362064;
        public static final int errorTipLook = 2131362065;
        public static final int errorTipName = 2131362066;
        public static final int errorTipPrologue = 2131362067;
        public static final int errorTipRelation = 2131362068;
        public static final int etContent = 2131362070;
        public static final int flCreateContent = 2131362156;
        public static final int gpAnim = 2131362178;
        public static final int gpClickUpload = 2131362181;
        public static final int gpContent = 2131362183;
        public static final int iivCall = 2131362220;
        public static final int iivCareer = 2131362221;
        public static final int iivCategory = 2131362222;
        public static final int iivCharacter = 2131362223;
        public static final int iivDes = 2131362224;
        public static final int iivDisliking = 2131362225;
        public static final int iivInterest = 2131362226;
        public static final int iivLook = 2131362227;
        public static final int iivPainting = 2131362228;
        public static final int iivPrologue = 2131362229;
        public static final int iivRelation = 2131362230;
        public static final int iivSelectedTag = 2131362231;
        public static final int iivStyle = 2131362232;
        public static final int iivTag = 2131362233;
        public static final int iivTimbre = 2131362234;
        public static final int iivTitleSelected = 2131362235;
        public static final int iivTitleTag = 2131362236;
        public static final int inputAge = 2131362249;
        public static final int inputName = 2131362251;
        public static final int inputSex = 2131362252;
        public static final int isvBirth = 2131362256;
        public static final int ivAdd = 2131362260;
        public static final int ivBuildSuccess = 2131362269;
        public static final int ivCharacterRandom = 2131362270;
        public static final int ivCluesCreated = 2131362273;
        public static final int ivCreate = 2131362277;
        public static final int ivCreateBackImg = 2131362278;
        public static final int ivCreateBlackBack = 2131362279;
        public static final int ivCreateEndGif = 2131362280;
        public static final int ivDecorate = 2131362282;
        public static final int ivErrorCreate = 2131362285;
        public static final int ivImage = 2131362304;
        public static final int ivLeft = 2131362308;
        public static final int ivRandom = 2131362336;
        public static final int ivRight = 2131362338;
        public static final int ivSelect = 2131362342;
        public static final int ivStatusBack = 2131362363;
        public static final int ivStatusShow = 2131362364;
        public static final int ivSure = 2131362366;
        public static final int ivSureSelect = 2131362367;
        public static final int ivTip = 2131362371;
        public static final int ivTitleIntonation = 2131362372;
        public static final int ivTitleSpeed = 2131362373;
        public static final int ivTitleTimbre = 2131362374;
        public static final int ivWheel = 2131362384;
        public static final int llContent = 2131362414;
        public static final int msvContent = 2131362484;
        public static final int nsvContent = 2131362534;
        public static final int ovlSex = 2131362544;
        public static final int rivDrawing = 2131362617;
        public static final int rvTag = 2131362675;
        public static final int sliderIntonation = 2131362716;
        public static final int sliderSpeed = 2131362717;
        public static final int svBasicInfo = 2131362767;
        public static final int svBindingClues = 2131362768;
        public static final int svCharacter = 2131362769;
        public static final int svCharacterMind = 2131362770;
        public static final int tag = 2131362774;
        public static final int text = 2131362795;
        public static final int toolbar = 2131362825;
        public static final int topBorder = 2131362828;
        public static final int topLine = 2131362829;
        public static final int ttvOpenAnim = 2131362842;
        public static final int tvCancel = 2131362867;
        public static final int tvClickUpload = 2131362873;
        public static final int tvCurIntonation = 2131362886;
        public static final int tvCurSpeed = 2131362887;
        public static final int tvInfoShow = 2131362916;
        public static final int tvNum = 2131362951;
        public static final int tvSkipAnim = 2131362998;
        public static final int tvSure = 2131363005;
        public static final int tvSureAdd = 2131363006;
        public static final int tvTag = 2131363010;
        public static final int tvText = 2131363016;
        public static final int tvTips = 2131363034;
        public static final int tvTitleSetting = 2131363037;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_create_virtual = 2131558435;
        public static final int dialog_select_sex = 2131558501;
        public static final int fragment_character_mind = 2131558523;
        public static final int fragment_characterization = 2131558524;
        public static final int fragment_clues = 2131558526;
        public static final int fragment_input_name = 2131558532;
        public static final int fragment_input_progress = 2131558533;
        public static final int fragment_look_sound = 2131558535;
        public static final int fragment_select_look_sound = 2131558537;
        public static final int fragment_select_tag = 2131558538;
        public static final int item_select_tag = 2131558564;
        public static final int view_bind_status_show = 2131558716;
        public static final int view_info_input = 2131558720;
        public static final int view_info_select = 2131558721;
        public static final int view_status_show = 2131558726;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886108;
        public static final int create_add = 2131886140;
        public static final int create_click_upload = 2131886141;
        public static final int create_creativity_setting = 2131886142;
        public static final int create_creativity_tips = 2131886143;
        public static final int create_please_input_image = 2131886144;
        public static final int create_re_upload = 2131886145;
        public static final int create_sex = 2131886146;
        public static final int create_skip_anim = 2131886147;
        public static final int create_tip_format_error = 2131886148;
        public static final int create_tip_no_change = 2131886149;
        public static final int create_tip_select_pic_error = 2131886150;
        public static final int create_tip_upload_drawing = 2131886151;
        public static final int please_describe = 2131886536;
        public static final int please_describe_back = 2131886537;
        public static final int please_input = 2131886538;
        public static final int please_select = 2131886540;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_AI = 2131952180;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] DraggableProgressBar;
        public static final int DraggableProgressBar_backColor = 0;
        public static final int DraggableProgressBar_defaultProgress = 1;
        public static final int DraggableProgressBar_dragIcon = 2;
        public static final int DraggableProgressBar_iconHeight = 3;
        public static final int DraggableProgressBar_maxValue = 4;
        public static final int DraggableProgressBar_progressColor = 5;
        public static final int DraggableProgressBar_progressHeight = 6;
        public static final int[] InfoInputView;
        public static final int InfoInputView_hintText = 0;
        public static final int InfoInputView_inputMode = 1;
        public static final int InfoInputView_isEditTag = 2;
        public static final int InfoInputView_isEditText = 3;
        public static final int InfoInputView_isNeedSingleLine = 4;
        public static final int InfoInputView_isShowRandom = 5;
        public static final int InfoInputView_isShowSelect = 6;
        public static final int InfoInputView_isTagLibrary = 7;
        public static final int[] StatusView;
        public static final int StatusView_statusBackResource = 0;
        public static final int StatusView_statusShowResource = 1;

        static {
            int[] draggableProgressBarAttrs = {R.attr.backColor, R.attr.defaultProgress, R.attr.dragIcon, R.attr.iconHeight, R.attr.maxValue, R.attr.progressColor, R.attr.progressHeight};
            DraggableProgressBar = draggableProgressBarAttrs;
            int[] infoInputViewAttrs = {R.attr.hintText, R.attr.inputMode, R.attr.isEditTag, R.attr.isEditText, R.attr.isNeedSingleLine, R.attr.isShowRandom, R.attr.isShowSelect, R.attr.isTagLibrary};
            InfoInputView = infoInputViewAttrs;
            int[] statusViewAttrs = {R.attr.statusBackResource, R.attr.statusShowResource};
            StatusView = statusViewAttrs;
        }

        private styleable() {
        }
    }

    private R() {
    }
}
