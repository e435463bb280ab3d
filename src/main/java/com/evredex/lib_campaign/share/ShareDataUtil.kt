/*
 * Routes share requests to QQ, Qzone and WeChat through a login provider, and reads several
 * strings from a find provider; both are looked up through ARouter. The WeChat shares first load
 * the thumbnail with Glide and only call the provider once a bitmap is available. goStoryPage
 * opens one of two story screens depending on whether the story is unfinished.
 */
package com.evredex.lib_campaign.share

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
import com.evredex.lib_auth.service.IFindProvider
import com.evredex.lib_auth.service.ILoginProvider
import com.evredex.lib_campaign.ui.StoryBackActivity
import com.evredex.lib_campaign.ui.StoryChatActivity
import com.evredex.lib_chat.data.StoryListResult
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_campaign.R

object ShareDataUtil {
    /**
     * Both providers are looked up once, when the object is first accessed, and every call reuses
     * them; if a route returns nothing or another type, the cast throws during that first access.
     */
    internal val loginProvider: ILoginProvider = ARouter.getInstance().build("/login/service").navigation() as ILoginProvider
    private val findProvider: IFindProvider = ARouter.getInstance().build("/find/service").navigation() as IFindProvider
    //qq
    fun shareQQ(activity: Activity, title:String, targetUrl:String, summary:String="", imageUrl:String="", appName:String="") {
        loginProvider.shareQQ(activity,title,targetUrl,summary,imageUrl,appName);
    }
    //微信朋友圈
    fun shareFriendCircle(context: Context,title:String,description:String,thumbData:String,webPageUrl:String) {
        // The share runs later, from the Glide callback, so this function returns before the share
        // is sent.
        loadHeadImage(context, thumbData) {
            loginProvider.shareWeChatCircle(title,description,it,webPageUrl);
        }
    }
    //微信
    fun shareWeChat(context: Context,title:String,description:String,thumbData:String,webPageUrl:String) {
        loadHeadImage(context, thumbData) {
            loginProvider.shareWeChatToWeb(title,description,it,webPageUrl);
        }
    }
    //qq空间
    fun shareQQZone(activity: Activity,title:String,summary:String="",targetUrl:String,imageUrl:ArrayList<String>?) {
        loginProvider.shareQQZone(activity,title,summary,targetUrl,imageUrl);
    }

    // Loads the thumbnail; on failure the default story icon is used instead
    private fun loadHeadImage(context: Context,thumbData:String,loadDone:(Bitmap)->Unit){
        ImageUtils.loadImage(context,thumbData,object : RequestListener<BitmapDrawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<BitmapDrawable>,
                isFirstResource: Boolean
            ): Boolean {
                // This decodes the drawable resource, so the share still goes ahead when the
                // thumbnail URL cannot be loaded.
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon_forget_story);
                loadDone(bitmap)
                // Returning false lets Glide go on with its normal handling of the target.
                return false
            }

            override fun onResourceReady(
                resource: BitmapDrawable,
                model: Any,
                target: Target<BitmapDrawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                val bitmap = resource.bitmap;
                // If the drawable has no bitmap, loadDone is never called and nothing is shared.
                bitmap?.let { loadDone(it) }
                return false
            }
        })
    }
    /**
     * The getters below return the find provider's strings unchanged.
     */
    fun getEnterBack():String{
        return findProvider.getEnterBack()
    }
    fun getJoinChat():String{
        return findProvider.getJoinChat()
    }
    fun getTaskComplete():String{
        return findProvider.getTaskComplete()
    }
    fun getComplete():String{
        return findProvider.getComplete()
    }
    fun getInRank():String{
        return findProvider.getInRank()
    }

    fun goStoryPage(context: Context, storyListResult: StoryListResult?){
        // A null result opens nothing.
        storyListResult?.apply {
            // If the story is unfinished, the chat screen gets five extras, with an empty string
            // for story_bgm when there is no music or music file. Otherwise the back screen gets
            // three extras, and is_look_story_back is always false in that branch.
            if (isNoDoneStory){
                ARouterUtil.goActivityParams(
                    context, StoryChatActivity::class.java, hashMapOf(
                        Pair("story_id", storyId),
                        Pair("story_copy_id", storyMemberCopyId),
                        Pair("story_name", storyName),
                        Pair("story_cover", storyIcon),
                        Pair("story_bgm", music?.musicFile?:"")
                    )
                )
            }else{
                ARouterUtil.goActivityParams(
                    context, StoryBackActivity::class.java, hashMapOf(
                        Pair("story_id", storyId),
                        Pair("is_look_story_back", isNoDoneStory),
                        Pair("story_name", storyName)
                    ),false
                )
            }
        }
    }
}
