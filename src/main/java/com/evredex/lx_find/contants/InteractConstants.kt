/*
 * Collects the integer codes and static image addresses used by the interaction screens into one
 * singleton object. Each code group is an annotation class with source retention, so it is dropped
 * after compilation, and its values are companion constants read as InteractConstants.Group.NAME.
 * The image addresses are built once, when the object is first initialized, by appending a path to
 * the staticHost getter. loadHeadLevel ties the two together by turning a LevelConfig code into
 * one of the head-badge addresses and passing it to ImageUtils.
 */
package com.evredex.lx_find.contants

import android.widget.ImageView
import com.evredex.lib_common.image.ImageUtils

object InteractConstants {
    /**
     * Every asset address below is this value plus a relative path, so the value must keep its
     * trailing slash. Because it is a getter with no backing field, the vals that read it do not
     * depend on declaration order.
     */
    private val staticHost: String
        get() {
            return "https://upload.static-assets.example/"
        }

    // 思考中的msgId
    const val THINKING_MSG_ID = "-100"

    /**
     * Like THINKING_MSG_ID, this is a String rather than an Int, so it must be compared with
     * String message ids.
     */
    const val TASK_QUERY_MSG = "-200"

    /**
     * Unlike most groups here, these codes start at 0.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class CheckType() {
        companion object {
            // 皮肤名称
            const val SKIN_NAME = 0

            // 皮肤内容描述
            const val SKIN_CONTENT_DES = 1
        }
    }

    /**
     * 皮肤生成状态 -1：生成失败，0：生成成功，1：生成中
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class SkinStatus() {
        /**
         * The failure code is -1, so a zero or positive test alone cannot tell success from
         * generating. This scale is separate from SkinListType, whose codes start at 1.
         */
        companion object {
            // 皮肤生成失败
            const val SKIN_GENERATE_FAIL = -1

            // 皮肤生成成功
            const val SKIN_GENERATE_SUCCESS = 0

            // 皮肤生成中
            const val SKIN_GENERATING = 1

        }

    }

    /**
     * 聊天选择模式 1正常 2选择聊天
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ChatMode() {
        /**
         * No mode is 0, so an unset Int field matches neither NORMAL nor SELECT_CHAT.
         */
        companion object {
            // 正常模式
            const val NORMAL = 1

            // 选择聊天模式
            const val SELECT_CHAT = 2

        }
    }

    /**
     * 皮肤列表type 1：制作新皮肤，2：生成中， 3：制作成功待替换，4：制作失败，5：已有皮肤，6：未知状态
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class SkinListType() {
        /**
         * The six codes run 1 to 6, and 6 is an explicit catch-all for states outside the first
         * five.
         */
        companion object {
            // 新皮肤
            const val NEW_SKIN = 1

            // 生成中
            const val CREATING_SKIN = 2

            // 皮肤创建成功-等待接受
            const val CREATE_SKIN_SUCCESS_NO_ACCEPT = 3

            // 皮肤创建失败
            const val CREATE_SKIN_FAIL = 4

            // 皮肤展示
            const val SKIN_SHOW = 5

            // 未知状态
            const val UNKNOWN_STATUS = 6
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class SourceType() {
        /**
         * User messages are 1 and virtual-person messages are 2; 0 is not a valid source.
         */
        companion object {
            // 用户消息类型
            const val SOURCE_USER = 1

            // 虚拟人消息类型
            const val SOURCE_VIRTUAL = 2

        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class MessageType() {
        /**
         * Codes 1 to 6 are contiguous, then RESTART_VIRTUAL jumps to 11, leaving 7 to 10 undefined
         * here.
         */
        companion object {
            // 聊天
            const val MESSAGE_CHAT = 1
            // 快捷指令
            const val MESSAGE_QUICK_INSTRUCTION = 2
            // 推荐指令
            const val MESSAGE_RECOMMEND = 3
            // 任务消息
            const val MESSAGE_TASK = 4
            // 异常
            const val MESSAGE_EXCEPTION = 5
            // 打招呼
            const val MESSAGE_SAY_HI =6

            // 重新生成
            const val RESTART_VIRTUAL = 11
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ChatType() {
        /**
         * The same names carry different numbers than in MessageType: exception is 2 here but 5
         * there, and task is 3 here but 4 there, so the two groups must not be mixed.
         */
        companion object {
            // 聊天
            const val CHAT = 1
            // 异常
            const val EXCEPTION = 2
            // 任务消息
            const val TASK = 3
            // 任务查询
            const val TASK_QUERY = 4
        }
    }
    @Retention(AnnotationRetention.SOURCE)
    annotation class ChatItemType() {
        /**
         * TASK_QUERY is 6 here but 4 in ChatType, so the group name must always be part of the
         * reference.
         */
        companion object {
            // 用户消息
            const val USER_TEXT = 1

            // 用户语音消息转的文字
            const val USER_AUDIO_TEXT = 2

            // 虚拟人消息
            const val VIRTUAL_TEXT = 3

            // 虚拟人云端语音
            const val VIRTUAL_AUDIO_TEXT = 4

            // 思考中
            const val VIRTUAL_THINKING = 5

            // 任务查询
            const val TASK_QUERY = 6

            // 任务图片
            const val TASK_IMAGE = 7

        }
    }


    // 角色设定tab类型
    @Retention(AnnotationRetention.SOURCE)
    annotation class VirtualTabType() {
        /**
         * Tab codes run 1 to 9 with no gaps.
         */
        companion object {

            // 人物介绍tab
            const val CHARACTER_INTRO = 1

            // 人物先验tab
            const val CHARACTER_ROLE_TAG = 2

            // 聊天设置tab
            const val CHARACTER_CHAT_SETTING = 3

            // 阅历库tab
            const val CHARACTER_EXPERIENCE_SETTING = 4


            // 立绘图片tab
            const val CHARACTER_IMG_INTRO = 5

            // 声音设定tab
            const val CHARACTER_SOUND_SETTING = 6

            // 皮肤tab
            const val CHARACTER_SKIN = 7

            // 角色线索
            const val CHARACTER_CLUE = 8

            // 角色擅长技能
            const val CHARACTER_GOOD_AT = 9
        }
    }

    /**
     * 角色等级列表 0：非角色等级 1：N卡， 2：R卡，3：SR卡，4：SSR卡，5：UR卡
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class LevelConfig() {
        /**
         * loadHeadLevel keys off these codes. NON_LEVEL, which is 0, has no badge address and
         * falls to its else branch.
         */
        companion object {
            // 非角色等级
            const val NON_LEVEL = 0

            // N
            const val LEVEL_N = 1

            // R
            const val LEVEL_R = 2

            // SR
            const val LEVEL_SR = 3

            // SSR
            const val LEVEL_SSR = 4

            // UR
            const val LEVEL_UR = 5

        }
    }

    /**  分享类型  1对话分享 2网页分享  */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ShareType() {
        /**
         * Only two share kinds exist: 1 for chat and 2 for web.
         */
        companion object {
            //对话分享
            const val CHAT_SHARE = 1
            //网页分享
            const val WEB_SHARE = 2
        }

    }


    /**
     * 创建分身来源 1：创建 2：对话中
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class SingleVirtualType() {
        /**
         * The 1 and 2 values tell a creation-flow source from a chat source.
         */
        companion object {
            // 创建
            const val SOURCE_CREATE = 1

            // 对话
            const val SOURCE_CHAT = 2

        }
    }

    /**
     * 虚拟人类型 1：用户的虚拟人（智能体） 2：别人的虚拟人（智能体） 3:普通技能形象
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class VirtualType() {
        /**
         * Values 1 and 2 separate the user's own agent from another user's agent, and 3 is the
         * plain skill character.
         */
        companion object {
            // 自己的虚拟人（智能体）
            const val AGENT_VIRTUAL = 1

            // 别人的虚拟人（智能体）
            const val OTHER_AGENT_VIRTUAL = 2

            // 普通技能形象
            const val NORMAL_CHARACTER = 3

        }
    }

    /**
     * 来看看皮肤的来源
     * 1. 来源于首次提醒
     * 2. 点击查看皮肤的入口
     * 3.点击赠送皮肤的入口
     * 4. 来源于我的皮肤页
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class LookSkinFrom() {
        /**
         * The numbers follow the order in the KDoc above, from 1 to 4.
         */
        companion object {
            //来源于首次提醒
            const val FROM_FIRST_CONFIRM = 1

            //来源于看皮肤
            const val FROM_LOOK_SKIN = 2

            //来源赠送皮肤
            const val FROM_BLESSING = 3

            //来源于我的皮肤
            const val FROM_MY_SKIN_SHOW = 4

        }
    }


    /**
     * 制作虚拟人状态
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class CreateFigureStatus() {
        /**
         * The failure outcomes 2, 3 and 7 are not contiguous, so a range check cannot detect
         * failure. Codes 4 and 5 are both still in progress.
         */
        companion object {
            // 精灵图-制作成功(非动态)
            const val CREATE_STATIC_SUCCESS = 1

            // 制作失败
            const val CREATE_FAIL = 2

            // 制作失败-违规
            const val CREATE_VIOLATION = 3

            // 精灵图制作—静态成功-制作动态中
            const val STATIC_CREATING = 4

            // 精灵图制作-动态中
            const val CREATE_DYNAMIC_ING = 5

            // 精灵图-动态精灵图制作成功
            const val CREATE_DYNAMIC_SUCCESS = 6

            // 动态精灵图制作失败
            const val CREATE_DYNAMIC_FAIL = 7

        }
    }


    // 声音播放的暂停播放状态
    @Retention(AnnotationRetention.SOURCE)
    annotation class PlayStatus() {
        /**
         * There is no paused code, so DEFAULT (1) is the idle state after playback.
         */
        companion object {
            // 默认状态
            const val DEFAULT = 1

            // 加载中
            const val LOADING = 2

            // 播放中
            const val PLAYING = 3

        }
    }

    // 创建虚拟人时的尾巴gif
    val CREATE_VIRTUAL_END = "${staticHost}miniPic/static/tail.gif"


    // 等级展示的背景

    val EXPLAIN_BACK = "${staticHost}miniPic/static/level/companionLevelBg.png"

    // 卡片等级图标
    // 等级-n
    val LEVEL_N = "${staticHost}miniPic/static/level/card_n.png"

    // 等级-r
    val LEVEL_R = "${staticHost}miniPic/static/level/card_r.png"

    // 等级-sr
    val LEVEL_SR = "${staticHost}miniPic/static/level/card_sr.png"

    // 等级-ssr
    val LEVEL_SSR = "${staticHost}miniPic/static/level/card_ssr.png"

    // 等级-ur
    val LEVEL_UR = "${staticHost}miniPic/static/level/card_ur.png"

    // 头像等级图标
    // 等级-n
    val HEAD_LEVEL_N = "${staticHost}miniPic/static/level/af_n.png"

    // 等级-r
    val HEAD_LEVEL_R = "${staticHost}miniPic/static/level/af_r.png"

    // 等级-sr
    val HEAD_LEVEL_SR = "${staticHost}miniPic/static/level/af_sr.png"

    // 等级-ssr
    val HEAD_LEVEL_SSR = "${staticHost}miniPic/static/level/af_ssr.png"

    // 等级-ur
    val HEAD_LEVEL_UR = "${staticHost}miniPic/static/level/af_ur.png"

    // 皮肤制作成功的gif
    val POOL_SKIN_SUCCESS_GIF = "${staticHost}miniPic/static/skin/skin-pool.gif"

    // 皮肤制作按钮
    val OPEN_SKIN_GIF = "${staticHost}miniPic/static/skin/pool-btn.gif"

    // 定制皮肤图片
    val SELF_CUSTOM_SKIN =  "${staticHost}miniPic/static/skin/skin-custom.png"


    // 展示等级信息 -- icon
    //上部的昵称等框
    val LEVEL_EXPLAIN_TOP = "${staticHost}miniPic/static/level/explain_top.png"

    // 中部的内容框
    val LEVEL_EXPLAIN_MIDDLE = "${staticHost}miniPic/static/level/explain_middle.png"

    //底部框
    val LEVEL_EXPLAIN_BOTTOM = "${staticHost}miniPic/static/level/explain_bottom.png"

    // 加载头部的level
    fun loadHeadLevel(level: Int, ivHead: ImageView) {
        // Example: level 4 matches LevelConfig.LEVEL_SSR and gives HEAD_LEVEL_SSR, the af_ssr.png
        // head badge. Level 0, 6 or any other value takes the else branch.
        val levelUrl = when (level) {
            // The qualifier is required here because the object's own LEVEL_N is a String
            // card-badge address, not the Int code.
            LevelConfig.LEVEL_N -> HEAD_LEVEL_N

            LevelConfig.LEVEL_R -> HEAD_LEVEL_R

            LevelConfig.LEVEL_SR -> HEAD_LEVEL_SR

            LevelConfig.LEVEL_SSR -> HEAD_LEVEL_SSR

            LevelConfig.LEVEL_UR -> HEAD_LEVEL_UR

            else -> ""
        }
        // The loader is called for every level, including unmatched ones, and uses the view's own
        // context.
        ImageUtils.loadImage(ivHead.context, levelUrl, ivHead)
    }
}
