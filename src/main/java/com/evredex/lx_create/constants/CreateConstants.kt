/*
 * Groups the integer codes of the character-creation flow into source-only IntDef annotations, so
 * lint can check that an annotated Int takes only the listed values, and builds two media URLs on
 * one static host. Each annotation's values live in its companion object, and the annotation
 * itself carries nothing at runtime.
 */
package com.evredex.lx_create.constants

import androidx.annotation.IntDef

object CreateConstants {
    /**
     * Base for both media URLs below; it ends in a slash, so the appended paths need no leading
     * one.
     */
    private const val STATIC_HOST = "https://upload.media-host.example/"

    private fun getStaticHost(): String = STATIC_HOST

    /**
     * For each step pair the "about to enter" code is the step code plus one (BASIC_INFO 1 and
     * PROGRESS_INFO 2, CHARACTER_IMG_SOUND 10 and PROGRESS_IMG_SOUND 11); 9 stands alone, DEFAULT
     * is 0, and the selection steps use a separate range from 100 to 103.
     */
    @IntDef(
        CreateProgress.BASIC_INFO,
        CreateProgress.PROGRESS_INFO,
        CreateProgress.BINDING_CLUES,
        CreateProgress.PROGRESS_CLUES,
        CreateProgress.CHARACTERIZATION,
        CreateProgress.PROGRESS_CHARACTERIZATION,
        CreateProgress.CHARACTER_MIND,
        CreateProgress.PROGRESS_CHARACTER_MIND,
        CreateProgress.PROGRESS_CREATE_VIRTUAL,
        CreateProgress.CHARACTER_IMG_SOUND,
        CreateProgress.PROGRESS_IMG_SOUND,
        CreateProgress.DEFAULT,
        CreateProgress.SELECT_CHARACTER_TAG,
        CreateProgress.SELECT_STYLE_TAG,
        CreateProgress.SELECT_PAINT,
        CreateProgress.SELECT_BASIC_INFO
    )
    /**
     * SOURCE retention drops the annotation at compile time, so it only guides lint and IDE
     * checks, as in the annotations below.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class CreateProgress {
        companion object {
            //默认值
            const val DEFAULT = 0

            //基本信息
            const val BASIC_INFO = 1

            //即将进入基本信息
            const val PROGRESS_INFO = 2

            //绑定线索
            const val BINDING_CLUES = 3

            //即将进入绑定线索
            const val PROGRESS_CLUES = 4

            //性格特征
            const val CHARACTERIZATION = 5

            //即将进入性格特征
            const val PROGRESS_CHARACTERIZATION = 6

            //角色心声
            const val CHARACTER_MIND = 7

            //即将进入角色心声
            const val PROGRESS_CHARACTER_MIND = 8

            //即将进入生成角色（研发阶段）
            const val PROGRESS_CREATE_VIRTUAL = 9

            //角色形象和音色设置
            const val CHARACTER_IMG_SOUND = 10

            //角色形象和音色设置(即将进入/立即开启)
            const val PROGRESS_IMG_SOUND = 11

            //选择角色标签
            const val SELECT_CHARACTER_TAG = 100

            //选择风格标签
            const val SELECT_STYLE_TAG = 101

            //选择画风绘画
            const val SELECT_PAINT = 102

            //选择基础信息
            const val SELECT_BASIC_INFO = 103
        }
    }

    /**
     * Tag origin: from the library, user-defined, or the special "+" entry.
     */
    @IntDef(TagType.TAG_LIBRARY, TagType.TAG_CUSTOM, TagType.TAG_ADD_CUSTOM)
    @Retention(AnnotationRetention.SOURCE)
    annotation class TagType {
        companion object {
            //标签库
            const val TAG_LIBRARY = 1

            //自定义
            const val TAG_CUSTOM = 2

            //特殊标签("+")
            const val TAG_ADD_CUSTOM = 3
        }
    }

    /**
     * How the creation flow was entered: normal, repair, shared edit or draft edit, numbered 1 to
     * 4.
     */
    @IntDef(
        CreateProgressType.NORMAL_CREATE,
        CreateProgressType.MODIFY_ERROR,
        CreateProgressType.EXTERNAL_EDIT,
        CreateProgressType.RECOVER_CREATE
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class CreateProgressType {
        companion object {
            //正常流程
            const val NORMAL_CREATE = 1

            //修复流程
            const val MODIFY_ERROR = 2

            //分享编辑
            const val EXTERNAL_EDIT = 3

            //草稿编辑
            const val RECOVER_CREATE = 4
        }
    }

    /**
     * The input being checked: three basic-info fields, intro, prologue, image and custom tag,
     * numbered 1 to 7.
     */
    @IntDef(
        CheckInputType.INPUT_NAME,
        CheckInputType.INPUT_CALL_YOU,
        CheckInputType.INPUT_RELATE_YOU,
        CheckInputType.INPUT_EASY_DES,
        CheckInputType.INPUT_PROLOGUE,
        CheckInputType.INPUT_IMG,
        CheckInputType.CUSTOM_TAG
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class CheckInputType {
        companion object {
            const val INPUT_NAME = 1 //基本信息-名字
            const val INPUT_CALL_YOU = 2 //基本信息-想定称呼
            const val INPUT_RELATE_YOU = 3 //基本信息-与你的关系
            const val INPUT_EASY_DES = 4 //角色的简单介绍
            const val INPUT_PROLOGUE = 5 //角色的开场白
            const val INPUT_IMG = 6 //角色形象
            const val CUSTOM_TAG = 7 //自定义标签
        }
    }

    /**
     * RandomType codes 1 to 7, one for each creation field listed below.
     */
    @IntDef(
        RandomType.CHARACTER_EXP,
        RandomType.CHARACTER_IMG,
        RandomType.CHARACTER_BACK,
        RandomType.PROLOGUE,
        RandomType.TO_ME_DO,
        RandomType.SOCIAL_BACK,
        RandomType.CHARACTER_RELA
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class RandomType {
        companion object {
            //角色性格
            const val CHARACTER_EXP = 1

            //角色形象
            const val CHARACTER_IMG = 2

            //角色背景
            const val CHARACTER_BACK = 3

            //开场白
            const val PROLOGUE = 4

            //让ta来点我
            const val TO_ME_DO = 5

            const val SOCIAL_BACK = 6

            //角色关系
            const val CHARACTER_RELA = 7
        }
    }

    /**
     * Values 1 to 5 run in order, but DRAW_STYLE and CHARACTER_CATEGORY jump to 1001 and 1002, so
     * code must not treat these values as one contiguous range.
     */
    @IntDef(
        TagCategory.CHARACTER_DES,
        TagCategory.CHARACTER_TRAITS,
        TagCategory.CHAT_STYLE,
        TagCategory.INTEREST,
        TagCategory.DIS_LIKE,
        TagCategory.DRAW_STYLE,
        TagCategory.CHARACTER_CATEGORY
    )
    @Retention(
        AnnotationRetention.SOURCE
    )
    annotation class TagCategory {
        companion object {
            //角色形象
            const val CHARACTER_DES = 1
            const val CHARACTER_TRAITS = 2
            const val CHAT_STYLE = 3
            const val INTEREST = 4
            const val DIS_LIKE = 5
            const val DRAW_STYLE = 1001
            const val CHARACTER_CATEGORY = 1002
        }
    }

    /**
     * A const val needs a compile-time value, so it uses the string template on the constant
     * rather than calling getStaticHost().
     */
    const val path = "${STATIC_HOST}miniPic/static/create/start.mp4"

    /**
     * A plain val may call getStaticHost(); it is set when the CreateConstants object is first
     * accessed.
     */
    val CREATE_VIRTUAL_END = getStaticHost() + "miniPic/static/tail.gif"
}
