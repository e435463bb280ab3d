/*
 * Routes story unlocking, character editing and QQ/WeChat sharing to service providers looked up
 * through ARouter. The login provider is looked up when the object is first used. The create and
 * campaign providers are looked up lazily, on their first call. WeChat shares first load the
 * thumbnail through Glide and share only once a bitmap arrives. If loading fails, a bundled
 * drawable takes its place.
 */
package com.evredex.lx_find.provider

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evredex.lib_auth.service.ICampaignProvider
import com.evredex.lib_auth.service.ICreateProvider
import com.evredex.lib_auth.service.ILoginProvider
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_find.R

object ShareDataUtil {

    /**
     * The non-null cast throws if ARouter returns null or another type, and this happens during
     * the object's initialisation.
     */
    private val loginProvider = ARouter.getInstance().build("/login/service").navigation() as ILoginProvider

    private val createProvider by lazy {
        ARouter.getInstance().build("/create/service").navigation() as ICreateProvider
    }

    private val campaignProvider by lazy {
        ARouter.getInstance().build("/campaign/service").navigation() as ICampaignProvider
    }

    /**
     * 解锁剧情，解锁成功后回调
     */
    fun unLockStory(ctx: Context, storyId: Int, storyName: String, storyCover: String, unlockSuccess: () -> Unit) {
        // The callback runs only when the provider reports true; on false the caller hears
        // nothing.
        campaignProvider.unLockStory(ctx, storyId, storyName, storyCover, 1) { if (it) unlockSuccess() }
    }

    /**
     * The first call to any modify method triggers the lazy lookup of the create service.
     */
    fun modifyBasicInfo(ctx: Context, characterId: Int) {
        createProvider.modifyBasicInfo(ctx, characterId)
    }

    fun modifyClue(ctx: Context, characterId: Int) {
        // Forwards to the provider's plural modifyClues.
        createProvider.modifyClues(ctx, characterId)
    }

    fun modifyCharacterization(ctx: Context, characterId: Int) {
        createProvider.modifyCharacterization(ctx, characterId)
    }

    fun modifyCharacterMind(ctx: Context, characterId: Int) {
        createProvider.modifyCharacterMind(ctx, characterId)
    }

    fun modifyCharacterLook(ctx: Context, characterId: Int) {
        createProvider.modifyCharacterLook(ctx, characterId)
    }

    fun shareQQ(
        activity: Activity,
        title: String,
        targetUrl: String,
        summary: String = "",
        imageUrl: String = "",
        appName: String = ""
    ) {
        // Defaulted arguments reach the provider as empty strings, not null.
        loginProvider.shareQQ(activity, title, targetUrl, summary, imageUrl, appName)
    }


    /** 分享网页到微信朋友圈 */
    fun shareFriendCircle(context: Context, title: String, description: String, thumbData: String, webPageUrl: String) {
        // The share happens later, inside the image callback, so this method returns before
        // anything is sent.
        loadHeadImage(context, thumbData) { bitmap ->
            loginProvider.shareWeChatCircle(title, description, bitmap, webPageUrl)
        }
    }

    /** 微信分享整个网页 */
    fun shareWeChat(context: Context, title: String, description: String, thumbData: String, webPageUrl: String) {
        loadHeadImage(context, thumbData) { bitmap ->
            loginProvider.shareWeChatToWeb(title, description, bitmap, webPageUrl)
        }
    }

    /** 加载图片转成Bitmap，失败时使用本地默认分享图 */
    private fun loadHeadImage(context: Context, thumbData: String, loadDone: (Bitmap) -> Unit) {
        // The listener turns both load outcomes into a single bitmap hand-off to loadDone.
        ImageUtils.loadImage(context, thumbData, object : RequestListener<BitmapDrawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<BitmapDrawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // On failure, the local share icon is decoded so the share still goes ahead.
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon_source_share)
                loadDone.invoke(bitmap)
                // Returning false lets Glide go on with its normal failure handling.
                return false
            }

            override fun onResourceReady(
                resource: BitmapDrawable?,
                model: Any?,
                target: Target<BitmapDrawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // If the resource or its bitmap is null, loadDone never runs and no share is sent.
                resource?.bitmap?.let { loadDone.invoke(it) }
                return false
            }

        })
    }
}
