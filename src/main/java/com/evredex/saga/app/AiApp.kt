/*
 * Sets up the application process: the constructor installs default pull-to-refresh header and
 * footer factories, and onCreate stores the singleton, starts ARouter on a background thread and
 * initializes MMKV. Toast, logging, push, Umeng and per-module setup wait until the stored privacy
 * flag is true. They run from onCreate on later launches, or from SplashActivity once the user
 * agrees. Router readiness is shared through isInited and initRouterOver: the router thread sets
 * the flag, then invokes whatever callback is registered at that moment.
 */
package com.evredex.saga.app

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.evredex.lib_common.base.AppConfig
import com.evredex.lib_common.base.BaseApp
import com.evredex.lib_common.util.AppLogUtil
import com.evredex.lib_common.util.KVUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lib_push.helper.PushHelper
import com.evredex.saga.observer.AppLifecycleObserver
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent

/**
 * application,初始化第三方库
 */
class AiApp : BaseApp() {

    companion object {
        /**
         * Assigned at the start of onCreate, so reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AiApp
    }

    /**
     * Invoked at most once, on the router thread rather than the main thread, right after
     * ARouter.init returns. A callback set later is never called, so callers must also check
     * isInited.
     */
    var initRouterOver: (() -> Unit)? = null
    var isInited = false

    /**
     * Runs at construction, before any layout is inflated, so each SmartRefreshLayout gets a
     * ClassicsHeader and a footer with 20f drawables unless it sets its own.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            ClassicsFooter(context).setDrawableSize(20.0f)
        }
    }

    /**
     * Each name in AppConfig.configs is loaded by reflection and built with its no-argument
     * constructor, then gets initModuleApp followed by initSelf. A missing class or an
     * inaccessible constructor is printed and skipped, so the remaining modules still load. A
     * class that is not a BaseApp throws ClassCastException, which is not caught here.
     */
    override fun initModuleApp(application: Application) {
        for (moduleApp in AppConfig.configs) {
            try {
                val clazz = Class.forName(moduleApp)
                val o = clazz.newInstance()
                val baseApp = o as BaseApp
                baseApp.initModuleApp(application)
                baseApp.initSelf(baseApp)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The host app does nothing here; initModuleApp calls initSelf on each loaded module instance
     * instead.
     */
    override fun initSelf(app: BaseApp) {}

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so the calls below, and any activity, can reach AiApp.instance.
        instance = this
        //初始化ARouter
        initARouter()
        //初始化MMKV
        initMMKV()

        PushHelper.preInit(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

        //合规相关的初始化
        if (KVUtil.getBoolean("is_agree_privacy", false)) {
            // Runs only when consent was saved on an earlier launch; otherwise
            // SplashActivity.agreePrivacy calls this after the user agrees.
            doInitAfterPrivacy()
        }

    }


    /**
     * Module setup comes last, after toasts, logging and push have started.
     */
    fun doInitAfterPrivacy() {
        ToastUtils.init(this)
        // 日志工具
        AppLogUtil.init(this)
        PushAgent.getInstance(this).onAppStart()
        //初始化umengSDK
        initUmengSDK()
        //初始化Module中的内容
        initModuleApp(this)
    }

    /**
     * 初始化友盟
     */
    private fun initUmengSDK() {
        // In debug builds the log muting and push init are skipped entirely. PushHelper.init runs
        // on its own thread, so onCreate does not wait for it.
        if (!AppConfig.isDebug) {
            //隐藏友盟打印
            UMConfigure.setLogEnabled(false)
            //友盟SDK
            Thread { PushHelper.init(applicationContext) }.start()
        }
    }

    private fun initMMKV() {
        MMKV.initialize(this)
    }

    /**
     * 初始化页面路由
     */
    @Synchronized
    private fun initARouter() {
        // ARouter.init runs off the main thread, so onCreate returns before routing is usable;
        // SplashActivity waits on isInited or initRouterOver. @Synchronized covers only starting
        // the thread, not the init itself.
        Thread {
            ARouter.init(this@AiApp)
            //功能已经初始化完成
            isInited = true
            //如果设置了初始化完成的回调
            initRouterOver?.invoke()
        }.start()
    }
}
