package com.evredex.mine;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int base_vcv_input_bg = 2130968671;

    public static final int base_vcv_input_margin = 2130968672;

    public static final int base_vcv_input_num = 2130968673;

    public static final int base_vcv_input_text_color = 2130968674;

    public static final int base_vcv_input_text_size = 2130968675;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099681;

    public static final int color_00CFFF = 2131099713;

    public static final int color_101020 = 2131099723;

    public static final int color_1C0C66 = 2131099727;

    public static final int color_2A2336 = 2131099738;

    public static final int color_2C1A37 = 2131099739;

    public static final int color_868d9c_ff4d4f = 2131099782;

    public static final int color_E275FF = 2131099798;

    public static final int color_white50_ff7e7f = 2131099836;

    public static final int purple_200 = 2131100432;

    public static final int purple_500 = 2131100433;

    public static final int purple_700 = 2131100434;

    public static final int teal_200 = 2131100452;

    public static final int teal_700 = 2131100453;

    public static final int white = 2131100491;
  }

  public static final class drawable {
    private drawable() {}

    public static final int adolescent_mode = 2131230839;

    public static final int adolescent_top = 2131230840;

    public static final int back_border_modify_edit = 2131230864;

    public static final int back_c6_9560fe = 2131230868;

    public static final int back_et_e6_ff4d4f = 2131230875;

    public static final int back_input_name = 2131230880;

    public static final int back_left_drawer = 2131230881;

    public static final int back_teenager = 2131230898;

    public static final int base_selector_verify_code = 2131230909;

    public static final int custom_service = 2131230946;

    public static final int gradient_00cfff_e275ff = 2131231044;

    public static final int gradient_1a1b29_2c1a37 = 2131231046;

    public static final int gradient_1c0c66_101020 = 2131231047;

    public static final int ic_launcher_background = 2131231071;

    public static final int icon_account = 2131231085;

    public static final int icon_custom_service = 2131231097;

    public static final int icon_delete = 2131231099;

    public static final int icon_exit = 2131231107;

    public static final int icon_log_off = 2131231130;

    public static final int icon_privacy_policy = 2131231140;

    public static final int icon_self_info_form = 2131231148;

    public static final int icon_share_form = 2131231152;

    public static final int icon_system_permission = 2131231169;

    public static final int icon_teenager_mode = 2131231171;

    public static final int icon_user_privacy = 2131231181;

    public static final int mine_add = 2131231217;

    public static final int mine_icon_account = 2131231218;

    public static final int mine_icon_skin = 2131231219;

    public static final int privacy = 2131231256;

    public static final int right_arrow = 2131231327;

    public static final int right_arrow_42 = 2131231328;

    public static final int right_arrow_42_gray = 2131231329;

    public static final int setting = 2131231338;

    public static final int teenager_back_shadow = 2131231365;
  }

  public static final class id {
    private id() {}

    public static final int bgPropCover = 2131361801;

    public static final int btnOperation = 2131361919;

    public static final int btnSaveName = 2131361920;

    public static final int bvp = 2131361927;

    public static final int ctlInfo = 2131361989;

    public static final int et = 2131362069;

    public static final int etNewName = 2131362074;

    public static final int etVc = 2131362079;

    public static final int flHead = 2131362158;

    public static final int gpContent = 2131362183;

    public static final int gpEnd = 2131361802;

    public static final int ivAccount = 2131362259;

    public static final int ivAdvert = 2131361803;

    public static final int ivBackShadow = 2131362267;

    public static final int ivClose = 2131362272;

    public static final int ivCustomService = 2131362281;

    public static final int ivGoUse = 2131361804;

    public static final int ivHead = 2131362293;

    public static final int ivHeadArrow = 2131362294;

    public static final int ivIDState = 2131362295;

    public static final int ivIcon = 2131362296;

    public static final int ivIconAccountOff = 2131362297;

    public static final int ivIconAdolescent = 2131362298;

    public static final int ivIconPolicy = 2131362299;

    public static final int ivIconSelfRec = 2131362300;

    public static final int ivIconShareForm = 2131362301;

    public static final int ivIconSysPermission = 2131362302;

    public static final int ivIconUserAgree = 2131362303;

    public static final int ivLeftStart = 2131361805;

    public static final int ivLogOff = 2131362315;

    public static final int ivLogOut = 2131362316;

    public static final int ivNewTag = 2131362325;

    public static final int ivProp = 2131361806;

    public static final int ivPropBack = 2131361807;

    public static final int ivPropIcon = 2131361808;

    public static final int ivRightIcon = 2131361809;

    public static final int ivRightStart = 2131361810;

    public static final int ivSetting = 2131362349;

    public static final int ivSkinIcon = 2131362358;

    public static final int ivUserArrow = 2131362382;

    public static final int ll_tv = 2131362430;

    public static final int lvAct = 2131361811;

    public static final int lvBag = 2131361812;

    public static final int pbUpdate = 2131361813;

    public static final int rivAct = 2131361814;

    public static final int rivAddIcon = 2131362614;

    public static final int rivBanner = 2131362615;

    public static final int rivEnd = 2131361815;

    public static final int rivHead = 2131362618;

    public static final int rivVirtual = 2131362624;

    public static final int rlAccountOff = 2131362626;

    public static final int rlAccountSeeting = 2131362627;

    public static final int rlAccountSetting = 2131362628;

    public static final int rlAdolescent = 2131362629;

    public static final int rlAlbum = 2131362630;

    public static final int rlCheckUpdate = 2131361816;

    public static final int rlCreate = 2131362633;

    public static final int rlCustomService = 2131362634;

    public static final int rlHead = 2131362635;

    public static final int rlInfoShareForm = 2131362636;

    public static final int rlLogOff = 2131362637;

    public static final int rlLogOut = 2131362638;

    public static final int rlMicro = 2131362639;

    public static final int rlMinePrivacy = 2131362640;

    public static final int rlMySkins = 2131362641;

    public static final int rlName = 2131362642;

    public static final int rlPolicy = 2131362643;

    public static final int rlSelfInfoReceive = 2131362645;

    public static final int rlSystemPermission = 2131362648;

    public static final int rlUpdate = 2131361817;

    public static final int rlUserAgreement = 2131362650;

    public static final int rlUserId = 2131362651;

    public static final int rvActivity = 2131361818;

    public static final int rvBag = 2131361819;

    public static final int rvCreated = 2131362664;

    public static final int srlAct = 2131361820;

    public static final int srlBag = 2131361821;

    public static final int toolbar = 2131362825;

    public static final int tvAccountLogOff = 2131362846;

    public static final int tvAccountLogOut = 2131362847;

    public static final int tvAdolescentStatus = 2131362853;

    public static final int tvAlbum = 2131362858;

    public static final int tvAlbumDetail = 2131362859;

    public static final int tvAppName = 2131361822;

    public static final int tvAppVersion = 2131361823;

    public static final int tvCancelUpdate = 2131361824;

    public static final int tvContent = 2131362877;

    public static final int tvCreateNum = 2131362883;

    public static final int tvEndTip = 2131361825;

    public static final int tvExitLogin = 2131362904;

    public static final int tvFriendNum = 2131362908;

    public static final int tvGoInstall = 2131361826;

    public static final int tvHeadText = 2131362911;

    public static final int tvLeftTimes = 2131362921;

    public static final int tvMicro = 2131362930;

    public static final int tvMicroDetail = 2131362931;

    public static final int tvMicroPermissionStatus = 2131362932;

    public static final int tvMineCreate = 2131362933;

    public static final int tvNewVerName = 2131361827;

    public static final int tvNickName = 2131362940;

    public static final int tvPermissionStatus = 2131362957;

    public static final int tvPrivacy = 2131362959;

    public static final int tvProgress = 2131361828;

    public static final int tvPropInfo = 2131361829;

    public static final int tvPropName = 2131361830;

    public static final int tvPropNum = 2131361831;

    public static final int tvPropTitle = 2131361832;

    public static final int tvPwdStatus = 2131362963;

    public static final int tvQQText = 2131362964;

    public static final int tvRealNameState = 2131362968;

    public static final int tvStatus = 2131363001;

    public static final int tvSureLogOff = 2131363008;

    public static final int tvTextCreate = 2131363019;

    public static final int tvTipErrorHead = 2131363030;

    public static final int tvTipErrorNick = 2131363031;

    public static final int tvUpdateContent = 2131361833;

    public static final int tvUpdateNow = 2131361834;

    public static final int tvUpdateSpeed = 2131361835;

    public static final int tvUserChat = 2131363039;

    public static final int tvUserId = 2131363040;

    public static final int tvUserName = 2131363043;

    public static final int tvUserNameText = 2131363044;

    public static final int tvUserPhone = 2131363045;

    public static final int tvUserQQState = 2131363046;

    public static final int tvUserWeChat = 2131363047;

    public static final int tvVersionShow = 2131363048;

    public static final int tvVersionStatus = 2131361836;

    public static final int tvVirtualName = 2131363051;

    public static final int viewOprLine = 2131361837;

    public static final int viewTitleLine = 2131361838;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about_us = 2131558408;

    public static final int activity_account_setting = 2131558428;

    public static final int activity_act_page = 2131558409;

    public static final int activity_adolescent = 2131558430;

    public static final int activity_bag = 2131558410;

    public static final int activity_logoff = 2131558445;

    public static final int activity_mine_system_setting = 2131558449;

    public static final int activity_modify_user_name = 2131558451;

    public static final int activity_security = 2131558455;

    public static final int activity_set_adolescent_pwd = 2131558457;

    public static final int activity_setting = 2131558458;

    public static final int activity_system_permission = 2131558463;

    public static final int base_view_verification_code = 2131558466;

    public static final int dialog_advert = 2131558411;

    public static final int dialog_check_update = 2131558412;

    public static final int fragment_drawlayout_mine = 2131558527;

    public static final int item_activity_page = 2131558413;

    public static final int item_created_ai = 2131558547;

    public static final int item_mine_banner = 2131558555;

    public static final int item_user_bag = 2131558414;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131689473;

    public static final int ic_launcher_round = 2131689474;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131886108;

    public static final int mine_QQ = 2131886424;

    public static final int mine_about_us = 2131886080;

    public static final int mine_account_id = 2131886425;

    public static final int mine_account_log_off = 2131886426;

    public static final int mine_account_log_out = 2131886427;

    public static final int mine_account_setting = 2131886428;

    public static final int mine_adolescent_content = 2131886429;

    public static final int mine_adolescent_status_close = 2131886430;

    public static final int mine_adolescent_status_open = 2131886431;

    public static final int mine_agree_logoff_privacy = 2131886432;

    public static final int mine_album = 2131886433;

    public static final int mine_album_permission_detail = 2131886434;

    public static final int mine_bind = 2131886435;

    public static final int mine_bind_phone_num = 2131886436;

    public static final int mine_cancel_update = 2131886081;

    public static final int mine_certificated = 2131886437;

    public static final int mine_close_adolescent_mode = 2131886438;

    public static final int mine_close_mode = 2131886439;

    public static final int mine_confirm_log_off_account = 2131886440;

    public static final int mine_confirm_log_off_account_text = 2131886441;

    public static final int mine_confirm_log_out_account = 2131886442;

    public static final int mine_continue_create = 2131886443;

    public static final int mine_create_my_virtual = 2131886444;

    public static final int mine_created = 2131886445;

    public static final int mine_cur_is_new_ver = 2131886082;

    public static final int mine_find_new_version = 2131886083;

    public static final int mine_have_opened = 2131886446;

    public static final int mine_head = 2131886447;

    public static final int mine_icon_activity = 2131886084;

    public static final int mine_icon_bag = 2131886085;

    public static final int mine_info_share_form = 2131886448;

    public static final int mine_left_create_times = 2131886449;

    public static final int mine_lingxi_beta = 2131886450;

    public static final int mine_log_off = 2131886451;

    public static final int mine_log_out = 2131886452;

    public static final int mine_logoff_tip_one = 2131886453;

    public static final int mine_logoff_tip_three = 2131886454;

    public static final int mine_logoff_tip_two = 2131886455;

    public static final int mine_micro = 2131886456;

    public static final int mine_micro_permission_detail = 2131886457;

    public static final int mine_modify_nick = 2131886458;

    public static final int mine_my_customer_service = 2131886459;

    public static final int mine_my_skin = 2131886460;

    public static final int mine_nick_name = 2131886461;

    public static final int mine_no_bind = 2131886462;

    public static final int mine_no_certificate = 2131886463;

    public static final int mine_no_prop = 2131886086;

    public static final int mine_open_adolescent_mode = 2131886464;

    public static final int mine_open_mode_tip = 2131886465;

    public static final int mine_phone_num = 2131886466;

    public static final int mine_please_input_pwd = 2131886467;

    public static final int mine_privacy = 2131886468;

    public static final int mine_real_name_certificate = 2131886469;

    public static final int mine_security_privacy = 2131886470;

    public static final int mine_self_info_receive = 2131886471;

    public static final int mine_sure_pwd = 2131886472;

    public static final int mine_sure_un_bind = 2131886473;

    public static final int mine_system_permission = 2131886474;

    public static final int mine_system_setting = 2131886475;

    public static final int mine_teenager_mode = 2131886476;

    public static final int mine_tip_again_pwd = 2131886477;

    public static final int mine_tip_error_head = 2131886478;

    public static final int mine_tip_nick_input = 2131886479;

    public static final int mine_tip_pwd_error = 2131886480;

    public static final int mine_tip_pwd_not_same = 2131886481;

    public static final int mine_tip_uploading = 2131886482;

    public static final int mine_title_adolescent_mode = 2131886483;

    public static final int mine_title_mine = 2131886484;

    public static final int mine_title_set_pwd = 2131886485;

    public static final int mine_title_setting = 2131886486;

    public static final int mine_to_setting = 2131886487;

    public static final int mine_un_bind = 2131886488;

    public static final int mine_un_bind_tips = 2131886489;

    public static final int mine_user_agreement = 2131886490;

    public static final int mine_user_id = 2131886491;

    public static final int mine_user_name = 2131886492;

    public static final int mine_we_chat = 2131886493;
  }

  public static final class style {
    private style() {}

    public static final int Theme_AI = 2131952180;

    public static final int setting_left_text = 2131952742;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] base_verificationCodeView = new int[] {
      2130968671,
      2130968672,
      2130968673,
      2130968674,
      2130968675
    };

    public static final int base_verificationCodeView_base_vcv_input_bg = 0;

    public static final int base_verificationCodeView_base_vcv_input_margin = 1;

    public static final int base_verificationCodeView_base_vcv_input_num = 2;

    public static final int base_verificationCodeView_base_vcv_input_text_color = 3;

    public static final int base_verificationCodeView_base_vcv_input_text_size = 4;
  }
}
