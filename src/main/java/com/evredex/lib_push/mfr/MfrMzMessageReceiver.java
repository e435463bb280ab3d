package com.evredex.lib_push.mfr;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * Package:com.evredex.lib_push.mfr
 * Description:魅族推送消息接收器
 */
public class MfrMzMessageReceiver extends MeizuPushReceiver {

}
