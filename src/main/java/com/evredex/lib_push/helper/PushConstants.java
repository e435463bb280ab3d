/*
 * Holds the keys, secrets and channel name read by PushHelper. APP_KEY and CHANNEL go to both
 * UMConfigure calls, MESSAGE_SECRET only to init, and the paired vendor values go to the
 * registrars in registerDevicePush, so each pair must be changed together.
 */
package com.evredex.lib_push.helper;

/**
 * Package:com.evredex.lib_push.helper
 * Description:推送常量
 */
public class PushConstants {

    /**
     * 友盟应用的appKey
     */
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";

    /**
     * 友盟应用的AppSecret
     */
    public static final String APP_MASTER_SECRET = "YOUR_UMENG_APP_MASTER_SECRET";

    /**
     * 友盟推送消息Secret
     */
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * 渠道
     */
    public static final String CHANNEL = "saga";

    /**
     * 小米推送,小米应用的AppId
     */
    public static final String MI_ID = "YOUR_MI_APP_ID";

    /**
     * 小米推送,小米应用的key
     */
    public static final String MI_KEY = "YOUR_MI_APP_KEY";

    /**
     * 魅族推送 id
     */
    public static final String MEI_ZU_ID = "YOUR_MEIZU_APP_ID";

    /**
     * 魅族推送 key
     */
    public static final String MEI_ZU_KEY = "YOUR_MEIZU_APP_KEY";

    /**
     * OPPO 推送 (AppKey和 AppSecret)
     */
    public static final String OPPO_KEY = "YOUR_OPPO_APP_KEY";
    /**
     * Read together with OPPO_KEY by OppoRegister.register in PushHelper.registerDevicePush.
     */
    public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";

    /**
     * VIVO 推送 (AppKey、appSecret、appId)
     */
    public static final String VIVO_KEY = "YOUR_VIVO_APP_KEY";
    public static final String VIVO_SECRET = "YOUR_VIVO_APP_SECRET";
    public static final String VIVO_APP_ID = "YOUR_VIVO_APP_ID";

    /**
     * 华为推送 AppID
     */
    public static final String HW_APP_ID = "YOUR_HUAWEI_APP_ID";
}
