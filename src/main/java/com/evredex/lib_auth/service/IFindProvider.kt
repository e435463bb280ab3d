/*
 * Declares a router provider that maps star-sign text to a resource id, shows a share dialog and
 * supplies the strings returned by the getters below.
 */
package com.evredex.lib_auth.service

import android.content.Context
import android.content.DialogInterface
import com.alibaba.android.arouter.facade.template.IProvider

interface IFindProvider : IProvider {
 fun getStarSignRes(text: String): Int

 /**
  * Only the context, title, description, thumbnail and share page are required; each channel
  * callback is optional and receives a Boolean, while copyLink and createPic take no argument.
  */
 fun showShareDialog(
  mContext: Context,
  title: String,
  description: String,
  thumbData: String,
  friendCircleThumbData: String? = null,
  sharePage: String,
  shareWeChat: ((Boolean) -> Unit)? = null,
  shareQQ: ((Boolean) -> Unit)? = null,
  shareFriendCircle: ((Boolean) -> Unit)? = null,
  copyLink: (() -> Unit)? = null,
  isShowCopyLink: Boolean = true,
  isOutTouchCancel: Boolean = true,
  onDismissListener: DialogInterface.OnDismissListener? = null,
  isShowCreatePic: Boolean = false,
  createPic: (() -> Unit)? = null
 )
 /**
  * Story sound effects (lib_campaign StorySoundManager plays them; a blank one is skipped).
  */
 fun getEnterBack(): String

 fun getJoinChat(): String

 fun getTaskComplete(): String

 fun getComplete(): String

 fun getInRank(): String
}
