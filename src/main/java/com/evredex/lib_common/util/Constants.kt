/*
 * Holds shared constant values in one companion object, so callers read them without creating an
 * instance. The values fall into groups: string keys, protocol page addresses built from one
 * private host, path strings naming activities, numeric status codes and a few size and timing
 * numbers. Everything is a compile-time constant except the protocol addresses, which are
 * assembled when the class loads.
 */
package com.evredex.lib_common.util

class Constants {
    companion object{
        const val COPID = "1"
        const val COPTYPE = "app"
        const val REAL_TYPE = "android"
        const val WX_HEAD = "wx_http"
        const val USER_COOKIE = "user_cookie"
        const val TOKEN = "login_token"
        const val MEMBER_INFO = "login_member_json"
        const val MEMBERID = "login_memberId"
        const val USER_NAME = "user_name"
        /**
         * LINK_HOST is private and not const, so the addresses below can only be ordinary vals;
         * other code reaches the host only through them.
         */
        private val LINK_HOST = "https://www.vendor.example"
        //隐私协议
        val PRIVACY_AGREEMENT = "$LINK_HOST" + "/protocol/app/privacy.html"
        val CHILD_AGREEMENT = "$LINK_HOST" + "/protocol/app/child-user.html"
        val SDK_INFO_SHARE = "$LINK_HOST" + "/protocol/info-share.html"
        val LOGOUT = "$LINK_HOST" + "/protocol/logout.html"
        //用户注册协议地址
        val USER_SERVICE ="$LINK_HOST" + "/protocol/app/register.html"
        const val IS_AGREE_PRIVACY = "is_agree_privacy"


        //create character
        const val IS_CREATE_CHARACTER = "is_create_character"
        const val CREATE_PROGRESS="create_progress"
        const val IS_NEED_CREATE_FIGURE = "is_need_create_figure"
        const val LOCAL_CREATE_MEMBER_ID = "local_creating_member"
        const val LOCAL_CREATING_INFO = "local_creating_info"
        const val SHOW_CREATE_ANIM = "show_create_anim"


        const val CHARACTER_ID = "character_id"
        const val CHARACTER_NAME = "character_name"
        const val CHARACTER_INTRO = "character_intro"
        const val CHARACTER_HEAD = "character_head"
        const val CHARACTER_BACK = "character_back"
        const val CHARACTER_TAG = "character_tag"
        //是否编辑虚拟人
        const val IS_MODIFY_CHARACTER = "is_modify_character"

        //绑定手机号参数
        const val BIND_PHONE_PASSPORT = "bind_passport"
        const val BIND_PHONE_ACCOUNTOKEN = ""
        //青少年密码
        const val ADOLESCENT_PWD = "adolescent_pwd"

        //分享者url参数
        const val URL_NAME = "urlName"
        const val SHARE_TARGET_URL = "https://act.vendor.example/share?"

        /**
         * 通用分享页地址，带上分享渠道，例如 "...share?urlName=official"
         */
        fun getCommonShare(channelName: String): String = "$SHARE_TARGET_URL$URL_NAME=$channelName"
        const val PATH_WEB = "/lx_web/ui/WebActivity"
        const val WEB_TITLE = "web_title"
        const val WEB_LINK = "web_link"

        const val PATH_LOGIN = "/lx_login/ui/LoginActivity"
        const val PATH_BIND_PHONE = "/lx_login/ui/BindPhoneActivity"
        const val PATH_AUTHENTICATION = "/lx_login/ui/AuthenticationActivity"
        const val PATH_MAIN = "/app/ui/MainActivity"
        const val PATH_CREATE = "/lx_create/ui/CreateVirtualActivity"
        const val PATH_VIRTUAL_INTERACT = "/lx_virtual_interact/ui/VirtualInteractActivity"
        const val PATH_MINE = "/lx_mine/ui/MineActivity"
        const val PATH_SETTLING = "/lx_mine/ui/SettingActivity"
        const val PATH_SINGLE_VIRTUAL = "/lx_find/ui/SingleVirtualActivity"

        //皮肤
        const val PATH_MY_SKIN = "/lx_find/ui/skin/MySkinActivity"

        /**
         * 255 is the highest 8-bit alpha value, meaning fully opaque.
         */
        const val MAX_ALPHA = 255
        const val PATH_VIRTUAL_LINK_SOURCE = "/lx_virtual_interact/ui/LinkSourceActivity"
        const val SOURCE_LINKS = "links"

        /**
         * Only HTTP_SUCCESS is zero; every other status code here is a distinct non-zero value.
         */
        const val HTTP_SUCCESS = 0
        const val HTTP_ERROR = -1
        const val HTTP_MSG_ERROR = 10000
        const val HTTP_PARAMS_ERROR = 10001
        const val HTTP_AUTH_INVALID = 20000
        const val HTTP_NO_BIND_PHONE = 30002


        const val INVALID_RESOURCE_ID = -1
        /**
         * SOURCE_CHARACTER_NAME has the same string value as CHARACTER_NAME, so the two would
         * collide if both were used as keys in one bundle or map.
         */
        const val SOURCE_CHARACTER_NAME = "character_name"
        const val SOURCE_HEAD_URL = "head_url"
        const val SOURCE_CONTENT = "content"

        const val BASIC_WIDTH = 1080
        const val MIN_CLICK_DELAY_TIME = 1000



        const val SEX_MALE = 1
        const val SEX_FEMALE = 2

        /**
         * 分页
         */
        const val PAGE_SIZE = 10
    }
}
