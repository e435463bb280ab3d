/*
 * Renders a character's profile as a list of sections. Each list item only picks a section by its
 * itemType, while all content comes from the one VirtualInfo the adapter holds, not from the item.
 * Full binds rebuild each section's child views inside the holder's container from that shared
 * object. For a targeted refresh, call updateModifyInfo before setVirtualData: the stored event
 * code then picks the one row to redraw when new data arrives. Prologue playback state lives in
 * mPlayStatus and reaches the screen either through a payload that only swaps the play icons, or
 * through the next full bind.
 */
package com.evredex.lx_find.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.invisible
import com.evredex.lib_common.ext.sp
import com.evredex.lib_common.ext.str
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_find.R
import com.evredex.lib_common.R as CommonR
import com.evredex.lib_common.event.EventCode
import com.evredex.lx_find.bean.RoleTag
import com.evredex.lx_find.bean.VirtualInfo
import com.evredex.lx_find.bean.VirtualTabData
import com.evredex.lx_find.contants.InteractConstants.VirtualTabType
import com.evredex.lx_find.databinding.ItemDialogueExampleEnterBinding
import com.evredex.lx_find.databinding.ViewChatExampleShowBinding
import com.evredex.lx_find.databinding.ViewInfoTextShowBinding
import com.evredex.lx_find.databinding.ViewPrologShowBinding
import com.evredex.lx_find.databinding.ViewTagShowBinding
import com.evredex.lx_find.ui.character.AddDialogueExampleActivity
import java.util.HashMap

/**
 * Created with no initial data. Intro and good-at share the full-text layout, and three sections
 * share item_mix_text_tag, so convert tells them apart only by itemType.
 */
class CharacterAdapter : BaseMultiItemQuickAdapter<VirtualTabData, BaseViewHolder>(null) {
    /**
     * Payload key for which convert(payloads) rewrites just the speciality text of the row.
     */
    private val PAY_LOAD_GOOD_AT = "payload_good_at"
    /**
     * Payload key sent by refreshPlayStatus, so that only the prologue icons change instead of the
     * row being rebuilt.
     */
    private val REFRESH_PROLOG_STATUS = "payload_prolog"
    /**
     * Set on the prologue view's root so the payload path can find it inside llMixContent without
     * inflating anything.
     */
    private val TAG_PROLOG_VIEW = "prolog_view_tag"
    /**
     * Single content source for every section. While it is null, a full bind only sets the title
     * and hides the edit button, because isSelf falls back to false.
     */
    private var virtualData: VirtualInfo? = null

    init {
        addItemType(VirtualTabType.CHARACTER_INTRO, R.layout.item_full_text)
        addItemType(VirtualTabType.CHARACTER_GOOD_AT, R.layout.item_full_text)
        addItemType(VirtualTabType.CHARACTER_ROLE_TAG, R.layout.item_mix_text_tag)
        addItemType(VirtualTabType.CHARACTER_CHAT_SETTING, R.layout.item_mix_text_tag)
        addItemType(VirtualTabType.CHARACTER_EXPERIENCE_SETTING, R.layout.item_mix_text_tag)
        addItemType(VirtualTabType.CHARACTER_CLUE, R.layout.item_character_clues)
    }

    /**
     * Pending change code and flag. setVirtualData consumes them, so a code recorded here has no
     * effect until the next data arrives.
     */
    private var modifyInfoCode: String = ""
    private var isRefreshData = false
    /**
     * Only records which part changed. Nothing is redrawn here because the new VirtualInfo has not
     * been delivered yet.
     */
    fun updateModifyInfo(modifyCode: String) {
        modifyInfoCode = modifyCode
        isRefreshData = true
    }

    /**
     * With a pending code, it redraws only the matching row and then clears the flag. Without one,
     * the new data appears only on whatever bind happens next.
     */
    fun setVirtualData(virtualData: VirtualInfo) {
        this.virtualData = virtualData
        if (isRefreshData){
            refreshItem()
            isRefreshData=false
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshItem() {
        // Maps the modify event to the section type it affects. An unrecognised code yields 0, and
        // a row is then notified only if some item happens to have type 0.
        val type= when(modifyInfoCode){
            EventCode.MODIFY_GOOD_AT->
                VirtualTabType.CHARACTER_GOOD_AT
            EventCode.MODIFY_CHARACTER_INTRO->
                VirtualTabType.CHARACTER_INTRO
            EventCode.MODIFY_CHARACTER_CONVERSATION->
                VirtualTabType.CHARACTER_CHAT_SETTING
            EventCode.MODIFY_CHARACTER_CLUE->
                VirtualTabType.CHARACTER_CLUE
            EventCode.MODIFY_CHARACTER_EXPERIENCE->
                VirtualTabType.CHARACTER_EXPERIENCE_SETTING
            else->0
        }
        // Most types redraw the first row of that type, found by searching data.
        if (type!=VirtualTabType.CHARACTER_INTRO){
            val index=data.indexOfFirst { it.itemType==type }
            if (index >= 0) {
                notifyItemChanged(index)
            }

        }else{
            // The intro case redraws positions 0 and 1 by position rather than by type, so
            // whatever row sits second is rebound as well.
            notifyItemRangeChanged(0,2)
        }


    }

    /**
     * Read by both the payload bind and getPrologView, so a full rebind of the chat-setting row
     * also shows the current playback state.
     */
    private var mPlayStatus = PLAY_DEFAULT
    /**
     * Stores the state and sends a partial rebind to the first chat-setting row. If there is no
     * such row, the state is only stored and used on a later bind.
     */
    fun refreshPlayStatus(status: Int) {
        mPlayStatus = status
        val index = data.indexOfFirst { it.itemType == VirtualTabType.CHARACTER_CHAT_SETTING }
        if (index >= 0) {
            notifyItemChanged(index, PayLoadBean(REFRESH_PROLOG_STATUS, status))
        }
    }

    /**
     * Computes the state a tap on the play button asks for, without changing mPlayStatus. From
     * PLAY_DEFAULT (0) it asks for PLAY_LOADING (1); from 1 or PLAY_ING (2) it asks for 0; any
     * other value is returned as it is. mPlayStatus itself only changes through refreshPlayStatus.
     */
    private fun clickPlayStatus(): Int {
        return when (mPlayStatus) {
            PLAY_DEFAULT -> PLAY_LOADING
            PLAY_LOADING, PLAY_ING -> PLAY_DEFAULT
            else -> mPlayStatus
        }
    }

    /**
     * Host callback that receives the requested state from clickPlayStatus.
     */
    private var clickPlay: ((Int) -> Unit)? = null

    fun setClickPlay(clickPlay: (Int) -> Unit) {
        this.clickPlay = clickPlay
    }

    /**
     * Only the first payload is examined. An empty list or a payload that is not a PayLoadBean
     * leaves the row unchanged, and unknown notifyType values are ignored.
     */
    override fun convert(holder: BaseViewHolder, item: VirtualTabData, payloads: List<Any>) {
        val payload = payloads.firstOrNull()
        if (payload != null && payload is PayLoadBean) {
            if (payload.notifyType == PAY_LOAD_GOOD_AT) {
                showGoodAt(holder)
            } else if (payload.notifyType == REFRESH_PROLOG_STATUS) {
                // Looks for the prologue view by its tag. If the row currently shows no prologue
                // view, the let block is skipped.
                val proLog =
                    holder.getView<LinearLayout>(R.id.llMixContent).findViewWithTag<View>(
                        TAG_PROLOG_VIEW
                    )
                proLog?.let {
                    val ivPlayAudio = it.findViewById<ImageView>(R.id.ivPlayAudio)
                    val pbProlog = it.findViewById<ProgressBar>(R.id.pbProlog)
                    val ivPlaying = it.findViewById<ImageView>(R.id.ivPlaying)
                    // Loading and playing make the play button invisible rather than gone, so it
                    // keeps its space while the progress bar or the playing icon is shown.
                    when (mPlayStatus) {
                        PLAY_DEFAULT -> {
                            ivPlayAudio?.visible()
                            pbProlog?.gone()
                            ivPlaying?.gone()
                        }

                        PLAY_LOADING -> {
                            ivPlayAudio?.invisible()
                            pbProlog?.visible()
                            ivPlaying?.gone()
                        }

                        PLAY_ING -> {
                            ivPlayAudio?.invisible()
                            pbProlog?.gone()
                            ivPlaying?.visible()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Full bind. The title and the edit button come first, and every section body is skipped while
     * virtualData is null.
     */
    override fun convert(holder: BaseViewHolder, item: VirtualTabData) {
        holder.setText(R.id.tvTextTitle, item.title)
        val virtualInfo = virtualData
        val isSelf = virtualInfo?.isSelfCreated ?: false
        holder.getViewOrNull<TextView>(R.id.tvTextEdit)?.visibility(isSelf)
        virtualInfo?.apply {
            when (item.itemType) {
                VirtualTabType.CHARACTER_INTRO -> {
                    holder.setText(R.id.tvFullContent, characterIntro)
                }

                VirtualTabType.CHARACTER_GOOD_AT -> {
                    showGoodAt(holder)
                }

                VirtualTabType.CHARACTER_IMG_INTRO -> {
                    holder.setText(R.id.tvFullContent, characterFigureIntro)
                }

                // For the owner, the clue section always shows the relation and call-me rows,
                // using a fixed placeholder when they are empty. For other viewers, any empty
                // group is hidden instead.
                VirtualTabType.CHARACTER_CLUE -> {
                    val emptyRelation = relationWithMe.isNullOrEmpty()
                    val emptyCall = callWithMe.isNullOrEmpty()
                    val emptyDo = doWhatWithMes.isNullOrEmpty()
                    val gpRelation = holder.getView<Group>(R.id.gpRelation)
                    val gpCallMe = holder.getView<Group>(R.id.gpCallMe)
                    val tvDoEdit = holder.getView<TextView>(R.id.tvDoEdit)
                    val gpDome = holder.getView<Group>(R.id.gpDome)
                    val llDomeContent = holder.getView<LinearLayout>(R.id.llDomeContent)
                    val tvClickAddDo = holder.getView<TextView>(R.id.tvClickAddDo)
                    // whether the "do with me" list gets filled
                    var showDo = true
                    // An owner with no do-with-me entries sees the add prompt in place of the
                    // list.
                    if (isSelf) {
                        tvDoEdit.visible()
                        gpRelation.visible()
                        holder.setText(R.id.tvRelationMe, if (emptyRelation) "暂无" else relationWithMe)
                        gpCallMe.visible()
                        holder.setText(R.id.tvCallMe, if (emptyCall) "暂无" else callWithMe)
                        if (!emptyDo) {
                            tvClickAddDo.gone()
                            llDomeContent.visible()
                        } else {
                            tvClickAddDo.visible()
                            llDomeContent.gone()
                            showDo = false
                        }
                    } else {
                        // Other viewers never get the add prompt or the edit action.
                        tvClickAddDo.gone()
                        tvDoEdit.gone()
                        if (!emptyRelation) {
                            gpRelation.visible()
                            holder.setText(R.id.tvRelationMe, relationWithMe)
                        } else {
                            gpRelation.gone()
                        }
                        if (!emptyCall) {
                            gpCallMe.visible()
                            holder.setText(R.id.tvCallMe, callWithMe)
                        } else {
                            gpCallMe.gone()
                        }
                        if (!emptyDo) {
                            gpDome.visible()
                        } else {
                            gpDome.gone()
                            showDo = false
                        }
                    }
                    // The list is cleared before filling because a recycled holder still has the
                    // previous row's children. The entries are numbered from 1 by getDoMeText.
                    if (showDo) {
                        llDomeContent.removeAllViews()
                        doWhatWithMes?.forEachIndexed { index, doWhat ->
                            llDomeContent.addView(getDoMeText(index, text = doWhat))
                        }
                    } else {
                        llDomeContent.gone()
                    }
                }

                // Adds four tag blocks in a fixed order. Only the first is created with isFirst,
                // so it has no 8dp top gap.
                VirtualTabType.CHARACTER_ROLE_TAG -> {
                    val llRoleDesc = holder.getView<LinearLayout>(R.id.llMixContent)
                    llRoleDesc.removeAllViews()
                    llRoleDesc.addView(getTagView(context.str(R.string.interact_role_intro), roleDescTags, true))
                    llRoleDesc.addView(getTagView(context.str(R.string.interact_personal_traits), personalityTags))
                    llRoleDesc.addView(getTagView(context.str(R.string.interact_interest), hobbyTags))
                    llRoleDesc.addView(getTagView(context.str(R.string.interact_disliking), hateThingsTags))

                }

                // Holds the chat-style tags, then the prologue, then the optional dialogue-example
                // block.
                VirtualTabType.CHARACTER_CHAT_SETTING -> {
                    val llChatStyle = holder.getView<LinearLayout>(R.id.llMixContent)
                    //先清除
                    llChatStyle.removeAllViews()
                    llChatStyle.addView(
                        getTagView(
                            context.str(R.string.interact_chat_style),
                            conversationalStyleTags,
                            true
                        )
                    )
                    // The click lambda calls clickPlayStatus when it fires, not at bind time, so
                    // it uses whatever mPlayStatus is at the moment of the tap.
                    llChatStyle.addView(
                        getPrologView(
                            context.str(R.string.interact_prologue),
                            prolog, { clickPlay?.invoke(clickPlayStatus()) },
                            context.dp(CommonR.dimen.dp_8).toInt()
                        )
                    )
                    // A null chatExamples list counts as empty.
                    val emptyExample = chatExamples?.isEmpty() ?: true
                    // The example block is added when examples exist or when the viewer is the
                    // owner. Only the owner sees its edit button, and an empty list shows the tip
                    // instead of content.
                    if (!emptyExample || isSelf) {
                        val dialogueExampleView = getDialogueExampleView(
                            context.dp(CommonR.dimen.dp_8).toInt()
                        )
                        dialogueExampleView.toEditExample.visibility(isSelf)
                        llChatStyle.addView(dialogueExampleView.root)
                        if (emptyExample) {
                            dialogueExampleView.tvTipEditExample.visible()
                            dialogueExampleView.llExampleContent.gone()

                        } else {
                            dialogueExampleView.tvTipEditExample.gone()
                            dialogueExampleView.llExampleContent.visible()
                            // The first example has no top margin and each later one gets 18dp.
                            // With three examples the margins are 0, 18dp and 18dp.
                            chatExamples?.forEachIndexed { index, bean ->
                                dialogueExampleView.llExampleContent.addView(
                                    getExampleView(
                                        bean.userMessage,
                                        bean.assistantMessage,
                                        if (index != 0) context.dp(CommonR.dimen.dp_18
                                        ).toInt() else 0
                                    )
                                )
                            }
                        }

                    }

                }

                // Four text blocks. The world view sits flush at the top and the other three each
                // get an 8dp top gap.
                VirtualTabType.CHARACTER_EXPERIENCE_SETTING -> {
                    val llRoleWords = holder.getView<LinearLayout>(R.id.llMixContent)
                    val topMargin = context.dp(CommonR.dimen.dp_8).toInt()
                    llRoleWords.removeAllViews()
                    llRoleWords.addView(
                        getTextShowView(
                            context.str(R.string.interact_world_view
                            ), worldview
                        )
                    )
                    llRoleWords.addView(
                        getTextShowView(
                            context.str(R.string.interact_hometown
                            ), homeTown, topMargin
                        )
                    )
                    llRoleWords.addView(
                        getTextShowView(
                            context.str(R.string.interact_relation
                            ), relationShow(),
                            topMargin
                        )
                    )
                    llRoleWords.addView(
                        getTextShowView(
                            context.str(R.string.interact_experience
                            ), experienceShow(), topMargin
                        )
                    )
                }
            }
        }
    }

    /**
     * Playback states compared by clickPlayStatus and by both bind paths.
     */
    companion object {
        /**
         * 播放状态
         */
        const val PLAY_DEFAULT = 0

        /**
         * 加载中
         */
        const val PLAY_LOADING = 1

        /**
         * 播放中
         */
        const val PLAY_ING = 2
    }

    /**
     * Shared by the full bind and the payload path. A null or blank speciality shows a fixed
     * placeholder, and nothing is set at all while virtualData is null.
     */
    private fun showGoodAt(holder: BaseViewHolder) {
        virtualData?.apply {
            if (speciality.isNullOrBlank()) {
                holder.setText(R.id.tvFullContent, "暂无擅长内容")
            } else {
                holder.setText(R.id.tvFullContent, speciality)
            }
        }
    }

    /**
     * Inflated without a parent, so full-width margin layout params are attached here before the
     * caller adds the view.
     */
    private fun getExampleView(userMsg: String, aiReply: String, topMargin: Int = 0): View {
        val inflater = LayoutInflater.from(context)
        val binding = ViewChatExampleShowBinding.inflate(inflater, null, false)
        binding.tvUserMsg.setText(userMsg)
        binding.tvReplyMsg.setText(aiReply)
        val layoutPara = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutPara.setMargins(0, topMargin, 0, 0)
        binding.root.layoutParams = layoutPara
        return binding.root
    }

    /**
     * Builds one numbered do-with-me line, with a default top gap of 4dp. Because text comes after
     * a defaulted parameter, callers pass it by name.
     */
    private fun getDoMeText(
        doWhatIndex: Int,
        topMargin: Int = context.dp(CommonR.dimen.dp_4).toInt(),
        text: String
    ): View {
        val textView = TextView(context)
        // The index is shifted to start at 1. Index 0 with the text "read" shows as "1、read".
        textView.setText("${doWhatIndex + 1}、$text")
        textView.setTextColor(textView.context.color(CommonR.color.white50))
        // The size is applied in raw pixels, the unit given to setTextSize for the value from
        // context.sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.context.sp(CommonR.dimen.sp_14))
        val layoutPara = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutPara.setMargins(0, topMargin, 0, 0)
        textView.layoutParams = layoutPara
        return textView
    }

    /**
     * Each tag prefers customTagName and falls back to tagName. A null or empty list hides the tag
     * cloud and shows a placeholder built from the title. Every block except the first gets an 8dp
     * top margin.
     */
    private fun getTagView(
        title: String,
        tagList: List<RoleTag>?,
        isFirst: Boolean = false
    ): View {
        val inflater = LayoutInflater.from(context)
        val binding = ViewTagShowBinding.inflate(inflater, null, false)
        binding.tvTagTitle.setText("$title：")
        val showTagList =
            tagList?.map { it.customTagName ?: it.tagName }
        if (showTagList.isNullOrEmpty()) {
            binding.tclTag.gone()
            binding.tvNoContent.visible()
            binding.tvNoContent.setText("暂无${title}")
        } else {
            binding.tclTag.visible()
            binding.tclTag.setLabels(showTagList)
            binding.tvNoContent.gone()
        }
        val layoutPara = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (!isFirst) {
            layoutPara.setMargins(0, context.dp(CommonR.dimen.dp_8).toInt(), 0, 0)
        }
        binding.root.layoutParams = layoutPara
        return binding.root
    }

    /**
     * Builds the prologue block, wiring the play button to clickPlay and tagging the root so the
     * payload path can find it.
     */
    private fun getPrologView(
        topTitle: String,
        content: String?,
        clickPlay: () -> Unit,
        topMargin: Int = 0
    ): View {
        val inflater = LayoutInflater.from(context)
        val binding = ViewPrologShowBinding.inflate(inflater, null, false)
        ImageUtils.loadImage(context, R.drawable.icon_playing, true, binding.ivPlaying)
        binding.tvInfoTitle.setText("$topTitle：")
        // When there is no prologue text, the play control is hidden and a placeholder built from
        // the title is shown.
        if (content.isNullOrBlank()) {
            binding.llPlay.gone()
            binding.tvInfoContent.setText("暂无${topTitle}")
        } else {
            binding.llPlay.visible()
            val sp = content
            binding.tvInfoContent.setText(sp)
            // llPlay has no width until layout, so the indent is applied in a posted task. The
            // text is set plainly first and then replaced with the indented version.
            binding.llPlay.post {
                val margin = 20
                // Indents only the first line by the play control's width plus 20px, so the text
                // starts beside the control and later lines use the full width. A 60px control
                // gives an 80px first-line indent.
                val margins = LeadingMarginSpan.Standard(binding.llPlay.width + margin, 0)
                val spp = SpannableString(sp)
                spp.setSpan(margins, 0, spp.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                binding.tvInfoContent.setText(spp)
            }

        }
        binding.ivPlayAudio.setOnClickListener {
            clickPlay()
        }
        // PLAY_DEFAULT has no branch here, so the inflated layout's own visibilities apply for
        // that state.
        when (mPlayStatus) {
            PLAY_LOADING -> {
                binding.ivPlayAudio.invisible()
                binding.pbProlog.visible()
                binding.ivPlaying.gone()
            }

            PLAY_ING -> {
                binding.ivPlayAudio.invisible()
                binding.pbProlog.gone()
                binding.ivPlaying.visible()
            }
            else -> {}
        }
        val layoutPara = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutPara.setMargins(0, topMargin, 0, 0)
        binding.root.tag = TAG_PROLOG_VIEW
        binding.root.layoutParams = layoutPara
        return binding.root
    }

    /**
     * A title with its text body. A null or blank content shows a placeholder built from the
     * title.
     */
    private fun getTextShowView(topTitle: String, content: String?, topMargin: Int = 0): View {
        val inflater = LayoutInflater.from(context)
        val binding = ViewInfoTextShowBinding.inflate(inflater, null, false)
        binding.tvInfoTitle.setText("$topTitle：")
        if (content.isNullOrBlank()) {
            binding.tvInfoContent.setText("暂无${topTitle}")
        } else {
            binding.tvInfoContent.setText(content)
        }
        val layoutPara = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutPara.setMargins(0, topMargin, 0, 0)
        binding.root.layoutParams = layoutPara
        return binding.root
    }

    /**
     * Returns the binding rather than the root so the caller can toggle the tip, the content list
     * and the edit button.
     */
    private fun getDialogueExampleView(topMargin: Int = 0): ItemDialogueExampleEnterBinding {
        val inflater = LayoutInflater.from(context)
        val binding = ItemDialogueExampleEnterBinding.inflate(inflater, null, false)
        val layoutPara = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutPara.setMargins(0, topMargin, 0, 0)
        // The character id is read from virtualData when the button is tapped, so it reflects the
        // latest data and is null if none has been set.
        binding.toEditExample.setOnClickListener {
            val params = HashMap<String, Any?>()
            params["character_id"] = virtualData?.characterId
            ARouterUtil.goActivityParams(
                context,
                AddDialogueExampleActivity::class.java,
                params
            )
        }
        binding.root.layoutParams = layoutPara
        return binding
    }
}
