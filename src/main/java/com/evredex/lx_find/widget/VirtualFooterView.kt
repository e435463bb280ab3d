/*
 * Shows a character's background and tag text, each prefixed with a label from a string resource
 * and a colon, collapsed to a few lines with an arrow that expands them. setInfo sets the full
 * text and lets layout run. It then clamps each text's line count and decides whether the arrow is
 * shown. Tapping the root toggles the arrow's selected state between the expanded and collapsed
 * line limits.
 */
package com.evredex.lx_find.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.util.AppUtil
import com.evredex.lx_find.R
import com.evredex.lx_find.databinding.ViewVirtualBackIntroBinding

class VirtualFooterView : LinearLayout {


    /**
     * startIndex and endIndex are passed to AppUtil.setTextPartColor together with white, for both
     * texts.
     */
    private var startIndex = 0
    private val endIndex = 5
    private lateinit var binding: ViewVirtualBackIntroBinding
    private val MAX_BACK_LINE = 2
    private val MAX_TAG_LINE = 1
    /**
     * The arrow appears only when the two texts together need more than this many lines.
     */
    private val SHOW_ARROW_LINE = 3

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewVirtualBackIntroBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root.setOnClickListener {
            binding.apply {
                // The arrow's selected state doubles as the expanded flag: selected lifts both
                // limits to 100 lines, and unselected restores 2 for the background and 1 for the
                // tags.
                ivGuideArrow.isSelected = !ivGuideArrow.isSelected
                if (ivGuideArrow.isSelected) {
                    tvBackground.maxLines = 100
                    tvTags.maxLines = 100
                } else {
                    tvBackground.maxLines = MAX_BACK_LINE
                    tvTags.maxLines = MAX_TAG_LINE
                }
            }
        }
        binding.root.postDelayed({
            binding.apply {
                tvBackground.layout?.getEllipsisCount(tvBackground.lineCount)
                tvTags.layout?.getEllipsisCount(tvTags.lineCount)
            }
        }, 200)
    }

    fun setInfo(characterBack: String?, characterTag: String) {
        // Each new call to setInfo starts in the collapsed state as far as the arrow is concerned.
        binding.ivGuideArrow.isSelected = false
        binding.root.visibility(characterBack.isNullOrBlank().not() || characterTag.isBlank().not())
        if (characterBack.isNullOrBlank().not()) {
            // Lifted first so that the posted check below reads the full line count, not a count
            // capped by an earlier clamp.
            binding.tvBackground.maxLines = 100
            val background =
                context.getString(R.string.interact_character_back) + "：" + characterBack
            binding.tvBackground.apply {
                visible()
                text = AppUtil.setTextPartColor(
                    background,
                    startIndex,
                    endIndex,
                    context.color(com.evredex.lib_common.R.color.white)
                )
            }
        } else {
            binding.tvBackground.gone()
        }
        if (characterTag.isBlank().not()) {
            binding.tvTags.maxLines = 100
            val string = context.getString(R.string.interact_character_tag) + "：" + characterTag
            binding.tvTags.apply {
                visible()
                text =
                    AppUtil.setTextPartColor(
                        string,
                        startIndex,
                        endIndex,
                        context.color(com.evredex.lib_common.R.color.white)
                    )
            }
        } else {
            binding.tvTags.gone()
        }

        // Posted so that it runs after the new text has been laid out. For example, 3 background
        // lines and 1 tag line give 4: the background is clamped to 2, the tags stay at 1, and the
        // arrow shows because 4 > 3.
        binding.root.post {
            val bgCount = binding.tvBackground.lineCount
            val tagCount = binding.tvTags.lineCount
            if (bgCount > MAX_BACK_LINE) {
                binding.tvBackground.maxLines = MAX_BACK_LINE
            }
            if (tagCount > MAX_TAG_LINE) {
                binding.tvTags.maxLines = MAX_TAG_LINE
            }
            binding.ivGuideArrow.visibility(bgCount + tagCount > SHOW_ARROW_LINE)
        }
    }


}
