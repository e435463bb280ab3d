/*
 * Sets up push messaging through the PushAgent SDK using the values in PushConstants. init
 * configures the shared agent, installs message and click handlers through pushSetting, logs
 * vendor tokens and registers the device, then registers the vendor channels when running in the
 * main process. Every callback calls its super implementation first, so default handling stays in
 * place and this class only adds log output.
 */
package com.evredex.lib_push.helper;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;
import com.umeng.message.entity.UMessage;

import org.android.agoo.fcm.FCMRegister;
import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * Package:com.evredex.lib_push
 * Description:注册友盟推送
 */
public class PushHelper {
    public static final String TAG = "PushHelper";


    /**
     * 预初始化
     */
    public static void preInit(Context context) {
        // Takes only the app key and channel; init passes the same two values again, so changing
        // either constant affects both calls.
        UMConfigure.preInit(context, PushConstants.APP_KEY, PushConstants.CHANNEL);
    }

    /**
     * 初始化
     */
    public static void init(Context context) {
        // 初始化并配置厂商通道
        UMConfigure.init(context, PushConstants.APP_KEY, PushConstants.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, PushConstants.MESSAGE_SECRET);
        // getInstance returns the SDK's agent for this app, so the settings here and in
        // pushSetting land on the same object.
        PushAgent pushAgent = PushAgent.getInstance(context);
        //包名修改,需要改为本项目的包名
        pushAgent.setResourcePackageName("com.evredex.saga");
        //消息推送标识设置
        pushSetting(context);
        //客户端获取各个厂商 Token , 用来自己调试
        pushAgent.setThirdTokenCallback(new UPushThirdTokenCallback() {
            @Override
            public void onToken(String type, String token) {
                // Tokens are only logged, tagged with the channel type, and nothing here stores
                // them.
                Log.i(TAG, "push type:" + type + " token:" + token);
            }
        });
        // 向友盟客户端注册
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "deviceToken: " + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                // A failed registration is logged with its code and description and is not retried
                // here.
                Log.e(TAG, "register failed! code:" + errCode + ",desc:" + errDesc);
            }
        });
        // init can run in more than one process of the app; the steps above run in each, but
        // vendor channel registration happens only in the main process.
        if (UMUtils.isMainProgress(context)) {
            //主进程初始化
            registerDevicePush(context);
        }
    }

    /**
     * 注册各厂商设备推送通道
     */
    private static void registerDevicePush(Context context) {
        // 小米通道 注册到PushAgent相应的成员函数中
        MiPushRegistar.register(context, PushConstants.MI_ID, PushConstants.MI_KEY);
        // 华为通道 注册
        HuaWeiRegister.register(context.getApplicationContext());
        // 魅族通道 注册
        MeizuRegister.register(context, PushConstants.MEI_ZU_ID, PushConstants.MEI_ZU_KEY);
        // OPPO通道注册
        OppoRegister.register(context, PushConstants.OPPO_KEY, PushConstants.OPPO_SECRET);
        // VIVO 注册
        VivoRegister.register(context);
        // 荣耀
        HonorRegister.register(context);
        // Google通道注册
        FCMRegister.register(context);
    }


    /**
     * 消息接收和事件设置
     */
    private static void pushSetting(Context context) {
        // pushSetting runs before register in init, so these handlers are in place before
        // registration starts.
        PushAgent pushAgent = PushAgent.getInstance(context);

        //自定义设置是否显示未读角标
        pushAgent.setDisplayNotificationNumber(0);

        //设置通知消息处理的回调
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                // 调用super，会展示通知，不调用super，则不展示通知
                super.dealWithNotificationMessage(context, uMessage);
                // The raw payload is logged after super has handled the message.
                Log.i(TAG, "notification receiver:\n" + uMessage.getRaw().toString());
            }

            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                // Delegating to super keeps the SDK's default notification; this override is where
                // a custom one would be built.
                return super.getNotification(context, uMessage);
            }

            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                super.dealWithCustomMessage(context, uMessage);
                // Custom messages arrive here rather than in dealWithNotificationMessage; super
                // runs first, then the payload is logged.
                Log.i(TAG, "custom receiver:\n" + uMessage.getRaw().toString());
            }
        });

        //设置通知消息点击事件的回调
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage uMessage) {
                // Each click callback runs super for the default action of that click type, then
                // logs the raw payload under TAG.
                super.openActivity(context, uMessage);
                Log.i(TAG, "click open activity:\n" + uMessage.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
                Log.i(TAG, "click launch app:\n" + uMessage.getRaw().toString());
            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
                super.openUrl(context, uMessage);
                Log.i(TAG, "click open deeplink:\n" + uMessage.getRaw().toString());
            }

            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                super.dismissNotification(context, uMessage);
                Log.i(TAG, "dismissNotification:\n" + uMessage.getRaw().toString());
            }
        });
    }
}
