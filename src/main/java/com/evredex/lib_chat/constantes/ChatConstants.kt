/*
 * Holds the chat module's shared string keys, the thinking-message id and its integer code sets.
 * Each code set is a source-retained IntDef annotation whose companion holds the values, so lint
 * can check that Int parameters tagged with it only take those values. Several sets reuse the same
 * small numbers, so a number alone does not say which set it came from.
 */
package com.evredex.lib_chat.constantes

import androidx.annotation.IntDef

object ChatConstants {

   const val THINKING_MSG_ID = "-100"
   const val SHARE_SKIP_BODY = "share_skip_body"
   const val IS_LOOK_STORY_BACK = "is_look_story_back"
   const val IS_NEW_PLAY_STORY = "new_play_story"
   const val STORY_ID = "story_id"
   const val STORY_COPY_ID = "story_copy_id"
   const val STORY_NAME = "story_name"
   const val STORY_COVER = "story_cover"
   const val STORY_BGM = "story_bgm"
   const val STORY_ENDING_INFO = "ending_info"

   // 故事失效
    val STORY_INVALID = 90010

   /**
    * Values 1 to 7 cover ordinary chat rows and 100 to 102 the story-line rows. CommonChatProvider
    * treats USER_AUDIO_TEXT, VIRTUAL_AUDIO_TEXT and VIRTUAL_STORY_AUDIO_TEXT as rows with an audio
    * control, and ThinkingProvider registers VIRTUAL_THINKING.
    */
   @IntDef(ChatItemType.USER_TEXT, ChatItemType.USER_AUDIO_TEXT, ChatItemType.VIRTUAL_TEXT, ChatItemType.VIRTUAL_AUDIO_TEXT, ChatItemType.VIRTUAL_THINKING,
      ChatItemType.TASK_QUERY, ChatItemType.TASK_IMAGE, ChatItemType.USER_STORY_TEXT, ChatItemType.VIRTUAL_STORY_AUDIO_TEXT, ChatItemType.STORY_TASK_LINE)
   /**
    * SOURCE retention leaves no trace of the annotation at runtime; it only guides lint.
    */
   @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
   annotation class ChatItemType {
      companion object {
         const val USER_TEXT = 1   // 用户文字
         const val USER_AUDIO_TEXT = 2   // 用户音频

         const val VIRTUAL_TEXT = 3   // 虚拟人文字
         const val VIRTUAL_AUDIO_TEXT = 4   // 虚拟人音频

         const val VIRTUAL_THINKING = 5   // 虚拟人正在思考
         const val TASK_QUERY = 6    // 任务消息
         const val TASK_IMAGE = 7    // 任务生成的图片

         const val USER_STORY_TEXT = 100   // 用户追问(故事线中）

         const val VIRTUAL_STORY_AUDIO_TEXT = 101   // 虚拟人音频（故事线中）

         const val STORY_TASK_LINE = 102   // 任务线（故事线中）
      }
   }

   /**
    * Values 1 to 6 run in order, then RESTART_VIRTUAL jumps to 11. Only MESSAGE_CHAT and
    * MESSAGE_SAY_HI rows get play-status updates in CommonChatProvider.
    */
   @IntDef(
      MessageType.MESSAGE_CHAT,
      MessageType.MESSAGE_QUICK_INSTRUCTION,
      MessageType.MESSAGE_RECOMMEND,
      MessageType.MESSAGE_TASK,
      MessageType.MESSAGE_EXCEPTION,
      MessageType.MESSAGE_SAY_HI,
      MessageType.RESTART_VIRTUAL
   )
   @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
   annotation class MessageType {
      companion object {
         const val MESSAGE_CHAT = 1   // 聊天
         const val MESSAGE_QUICK_INSTRUCTION = 2   // 快捷指令
         const val MESSAGE_RECOMMEND = 3 //主页 智能推荐
         const val MESSAGE_TASK = 4   // 任务
         const val MESSAGE_EXCEPTION = 5   // 异常
         const val MESSAGE_SAY_HI = 6   // 打招呼
         const val RESTART_VIRTUAL = 11   // 只重启虚拟人
      }
   }

   /**
    * Shares numbers with the other sets: a 4 means TASK_QUERY here but VIRTUAL_AUDIO_TEXT as an
    * item type, so only the annotation tells which set a value belongs to.
    */
   @IntDef(ChatType.CHAT, ChatType.EXCEPTION, ChatType.TASK, ChatType.TASK_QUERY)
   @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
   annotation class ChatType {
      companion object {
         const val CHAT = 1
         const val EXCEPTION = 2
         const val TASK = 3
         const val TASK_QUERY = 4
      }
   }

   @IntDef(SourceType.SOURCE_USER, SourceType.SOURCE_VIRTUAL)
   @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
   annotation class SourceType {
      companion object {
         const val SOURCE_USER = 1
         const val SOURCE_VIRTUAL = 2
      }
   }

   /**
    * Values start at 1, so 0 is not a member of this set.
    */
   @IntDef(PlayStatus.DEFAULT, PlayStatus.LOADING, PlayStatus.PLAYING)
   @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
   annotation class PlayStatus {
      companion object {
         const val DEFAULT = 1   // 音频播放默认
         const val LOADING = 2   // 音频转换中
         const val PLAYING = 3   // 音频播放中
      }
   }


   @IntDef(UnlockType.UNLOCK_STORY, UnlockType.UNLOCK_CLUE)
   @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
   annotation class UnlockType {
    companion object {
      const val UNLOCK_STORY = 1    // 解锁故事
      const val UNLOCK_CLUE = 2    // 推理游戏线索
      }
   }

   /**
    * Uses the same three numbers as PublishStatus in a different order. For example, 1 is
    * IN_PROGRESS here but NOT_BEGIN in PublishStatus, so a value from one set must not be read
    * with the other.
    */
   @IntDef(StoryState.IN_PROGRESS, StoryState.DONE, StoryState.NOT_BEGIN)
   @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
   annotation class StoryState {
      companion object {
         const val IN_PROGRESS = 1
         const val DONE = 2
         const val NOT_BEGIN = 3
      }
   }

   @IntDef(ShareSkipType.ACTIVITY_PAGE, ShareSkipType.CHAT_PAGE, ShareSkipType.STORY_PAGE)
   @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
   annotation class ShareSkipType {
      companion object {
         const val ACTIVITY_PAGE = 1
         const val CHAT_PAGE = 2
         const val STORY_PAGE = 3
      }
   }


   @IntDef(PublishStatus.NOT_BEGIN, PublishStatus.IN_PROGRESS, PublishStatus.OVER)
   @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
   annotation class PublishStatus {
      companion object {
         const val NOT_BEGIN = 1
         const val IN_PROGRESS = 2
         const val OVER = 3
      }
   }

}
