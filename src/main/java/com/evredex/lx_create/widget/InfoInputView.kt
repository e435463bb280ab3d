/*
 * Compound input row that shows either an editable text field or a grid of tag chips, chosen by
 * the inputMode XML attribute, over a custom-drawn gradient background with gradient lines along
 * its top and bottom edges. The constructor inflates the layout and reads the styled attributes,
 * which fix the mode and the visibility of the select and random icons; public setters then feed
 * it tags or text. In tag mode, each method that changes the adapter's list then calls
 * dealContent, which swaps between the hint text and the grid and sets its column count. The
 * nested TagAdapter keeps the set of selected tag ids and dims selected chips in library mode,
 * while the host's click callbacks decide whether a selection is accepted. Drawing uses gradients
 * built once the size is known and rebuilt when the error state changes.
 */
package com.evredex.lx_create.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.setInternalItemClick
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lib_common.widget.CommonEditText
import com.evredex.lx_create.R
import com.evredex.lx_create.data.TagColorBack
import com.evredex.lx_create.data.TagList
import com.evredex.lx_create.databinding.ViewInfoInputBinding

/**
 * Behavior comes from XML attributes read once in init; mMode is assigned only there, so the mode
 * stays fixed after construction.
 */
class InfoInputView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
) :
    LinearLayout(context, attrs) {

    /**
     * Paint for the top and bottom lines; its shader is assigned in initPaintGradient.
     */
    private var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Paint for the background rectangle, also given its shader in initPaintGradient.
     */
    private var mBackPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mBackGradient: LinearGradient? = null
    private var mLineGradient: LinearGradient? = null
    private var mBackRectF: RectF = RectF()
    /**
     * Upper bound on grid columns; dealContent uses fewer when there are fewer tags.
     */
    private val mSpanCount: Int = 3
    private val mAdapter: TagAdapter by lazy { TagAdapter() }
    /**
     * Values compared with the inputMode attribute: 0 selects the text field, 1 the tag grid.
     */
    private val TEXT: Int = 0
    private val TAG: Int = 1
    private var mMode: Int = TEXT

    /**
     * When false, a tap on a chip only forwards to onClickInput instead of going to the tag
     * callbacks.
     */
    private var isCanEditTag: Boolean = true
    private var isCanEditText: Boolean = true
    private var isShowSelect: Boolean = false //是否展示
    private var isShowRandom: Boolean = false //是否展示
    /**
     * Library mode: the grid lists a set of tags, accepted taps mark them selected (dimmed), and
     * an add entry may be appended.
     */
    private var isTagLibrary: Boolean = false
    private var isShowError: Boolean = false //是否展示错误

    private var mDefaultHint: String = ""
    private var isNeedSingleLine: Boolean = true
    private var onClickInput: (() -> Unit)? = null
    private var onRandomClick: (() -> Unit)? = null

    //标签库
    private var MAX_COUNT: Int = 3
    /**
     * Library-mode callbacks; a false return rejects the tap and shows the limit toast.
     */
    private var onItemClick: ((TagList, Int) -> Boolean)? = null
    private var onClickAdd: (() -> Boolean)? = null
    /**
     * Entry appended in library mode; tagType 3 marks it as the add button in the adapter, the
     * click handler, checkAddSelf and getSelectTag.
     */
    private val addSelfTag = TagList(-1, "+自定义", null, null, 3)
    private lateinit var mBinding: ViewInfoInputBinding

    /**
     * 通过setInputClick来实现输入框点击的回调
     *
     *
     * @param attrs hintText 展示的hint
     *              inputMode 展示类型文本和标签 0 代表文本 1 代表标签
     *              isShowSelect 是否展示选择图标，默认false
     *              isEditTag 标签是否能点击编辑
     * */


    init {
        // LinearLayout skips onDraw by default; this lets the gradient background and lines be
        // drawn.
        setWillNotDraw(false)
        val binding: ViewInfoInputBinding =
            ViewInfoInputBinding.inflate(LayoutInflater.from(context), this, true)
        // Must be assigned before setDefaultHint, which reads mBinding.
        mBinding = binding
        setDefaultHint()
        // Keeps the background rectangle in step with the new right and bottom edges after each
        // layout change, then redraws.
        addOnLayoutChangeListener { _, _, _, right, bottom, _, _, _, _ ->
            mBackRectF.left = 0f
            mBackRectF.top = 0f
            mBackRectF.right = right.toFloat()
            mBackRectF.bottom = bottom.toFloat()
            invalidate()
        }
    }

    /**
     * Reads the styled attributes and configures the child views for the chosen mode; typedArray
     * is recycled only at the end, after every read.
     */
    private fun setDefaultHint() {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.InfoInputView)
        mDefaultHint = typedArray.getString(R.styleable.InfoInputView_hintText) ?: ""
        isShowSelect = typedArray.getBoolean(R.styleable.InfoInputView_isShowSelect, false)
        mMode = typedArray.getInt(R.styleable.InfoInputView_inputMode, TEXT)
        isCanEditTag = typedArray.getBoolean(R.styleable.InfoInputView_isEditTag, true)
        isCanEditText = typedArray.getBoolean(R.styleable.InfoInputView_isEditText, true)
        isShowRandom = typedArray.getBoolean(R.styleable.InfoInputView_isShowRandom, false)
        isTagLibrary = typedArray.getBoolean(R.styleable.InfoInputView_isTagLibrary, false)
        isNeedSingleLine = typedArray.getBoolean(R.styleable.InfoInputView_isNeedSingleLine, true)

        val binding = mBinding
        // Text mode: an editable field, or a read-only tips view when isEditText is false; the
        // grid is not used.
        if (mMode == TEXT) {
            if (isCanEditText) {
                binding.tvTips.gone()
                binding.etContent.visible()
            } else {
                binding.tvTips.visible()
                binding.etContent.gone()
            }
            binding.rvTag.gone()
        } else if (mMode == TAG) {
            binding.etContent.gone()
            binding.tvTips.visible()
            binding.rvTag.gone()
            binding.rvTag.adapter = mAdapter
            // Relies on the layout giving rvTag a GridLayoutManager; the spacing decoration is
            // built with the span count it has at this moment.
            val spanCount = (binding.rvTag.layoutManager as GridLayoutManager).spanCount
            val spacing = binding.rvTag.context.dp(com.evredex.lib_common.R.dimen.dp_8).toInt()
            val decoration = GridSpacingItemDecoration(spanCount, spacing, false)
            binding.rvTag.addItemDecoration(decoration)
            initAdapterListener()
        }

        with(binding.etContent) {
            isFocusable = true
            // Without a KeyListener the field takes no typed input but still receives clicks, so a
            // select-style row fires onClickInput instead.
            if (this@InfoInputView.isShowSelect) {
                keyListener = null
            }
            // Applied only when isNeedSingleLine is true; otherwise the layout's own line settings
            // remain.
            if (isNeedSingleLine) {
                maxLines = 1
                inputType = InputType.TYPE_CLASS_TEXT
            }
            hint = mDefaultHint
        }
        binding.tvTips.hint = mDefaultHint
        binding.ivSelect.visibility(isShowSelect)
        binding.ivRandom.visibility(isShowRandom)
        binding.ivRandom.setOnClickListener {
            onRandomClick?.invoke()
        }
        // Both the tips view and the field forward taps to the same callback set by setInputClick.
        binding.tvTips.setOnClickListener {
            onClickInput?.invoke()
        }
        binding.etContent.setOnClickListener {
            onClickInput?.invoke()
        }
        typedArray.recycle()
    }

    private fun initAdapterListener() {
        // Tapping a chip: without edit rights it acts as a tap on the input; in library mode the
        // add entry calls onClickAdd and other chips call onItemClick, a missing callback counting
        // as false.
        mAdapter.setInternalItemClick(300) { _, _, position ->
            val data = mAdapter.data[position]
            val isAdd = data.tagType == 3
            if (!isCanEditTag) {
                onClickInput?.invoke()
            } else {
                if (isTagLibrary) {
                    var result = if (isAdd) {
                        onClickAdd?.invoke() ?: false
                    } else {
                        onItemClick?.invoke(data, position) ?: false
                    }
                    // Accepted taps on real tags mark them selected with isCanRemove false, so
                    // tapping a selected chip again does not unselect it.
                    if (!isAdd && result) {
                        mAdapter.updateSelectTag(data, false)
                    }
                    // Any false result, including one from onClickAdd, shows the limit toast built
                    // from MAX_COUNT, e.g. a limit of 3 puts 3 in the text.
                    if (!result) {
                        ToastUtils.showToast("最多选择${MAX_COUNT}个标签")
                        return@setInternalItemClick
                    }
                } else {
                    // Outside library mode the callback's result is ignored.
                    onItemClick?.invoke(data, position)
                }
            }
        }
    }

    fun setInputClick(onClickInput: (() -> Unit)?) {
        this.onClickInput = onClickInput
    }

    fun setRandomClick(onRandomClick: (() -> Unit)? = null) {
        this.onRandomClick = onRandomClick
    }

    /** Tag -------------------------------------**/


    fun setTagList(
        tagDataList: List<TagList>?,
        selectedList: List<Int>? = null,
        onItemClick: ((TagList, Int) -> Boolean)? = null,
        onClickAdd: (() -> Boolean)? = null,
        isNeedAddSelf: Boolean = true,
        maxSelectCount: Int = 3
    ) {
        // Ignored unless the view was built in tag mode. The list is replaced first, then the
        // limit and selected ids are set, and the add entry is appended last so it sits at the end
        // of the grid; the callbacks are stored after dealContent.
        if (mMode != TAG) return
        MAX_COUNT = maxSelectCount
        val adapter = mAdapter
        with(adapter) {
            setList(tagDataList)
            setMaxSelectCount(MAX_COUNT)
            setSelectedList(selectedList)
            if (isTagLibrary && isNeedAddSelf) {
                addData(addSelfTag)
            }
            updateOperation(isTagLibrary)
        }
        dealContent()
        this.onItemClick = onItemClick
        this.onClickAdd = onClickAdd
    }

    /**
     * With a limit of 1 the new tag replaces position 0, or fills an empty list, and the call
     * always returns true; otherwise it returns false once the list holds MAX_COUNT entries, even
     * for a tag already present. A tag whose tagId is already listed is not added again but still
     * returns true.
     */
    fun addSelectedTag(data: TagList): Boolean {
        when (MAX_COUNT) {
            1 -> {
                //先判断存不存在
                val exist = mAdapter.data.firstOrNull {
                    it.tagId == data.tagId
                }
                if (exist == null) {
                    if (mAdapter.data.isNotEmpty()) {
                        mAdapter.setData(0, data)
                    } else {
                        mAdapter.addData(data)
                    }
                    dealContent()
                    invalidate()
                }
                return true
            }

            else -> {
                // E.g. MAX_COUNT 3 with entries A and B: C is added and true returned; a fourth
                // call then returns false.
                if (mAdapter.data.size >= MAX_COUNT) {
                    return false
                }
                val exist = mAdapter.data.firstOrNull {
                    it.tagId == data.tagId
                }
                if (exist == null) {
                    mAdapter.addData(data)
                    dealContent()
                    invalidate()
                }
                return true
            }
        }
    }

    /**
     * Appends a tagType 2 entry with tagId -1 under the same size limit, which counts every entry,
     * including an add entry if present.
     */
    fun addCustomTag(name: String, category: Int): Boolean {
        if (mAdapter.data.size >= MAX_COUNT) {
            return false
        }
        val data = TagList(-1, name, category, null, 2)
        mAdapter.addData(data)
        dealContent()
        invalidate()
        return true

    }

    /**
     * Counts entries other than the tagType 3 add entry: two tags plus the add entry give 2, below
     * a limit of 3, so true.
     */
    fun checkAddSelf(): Boolean {
        val data = mAdapter.data
        val customSize = data.size - data.count { it.tagType == 3 }
        return customSize < MAX_COUNT
    }


    /**
     * Clears only the selected mark; the entry stays in the grid.
     */
    fun markRemoveTag(data: TagList) {
        mAdapter.removeSelectTag(data)
        dealContent()
        invalidate()
    }

    /**
     * Removes the entry from the adapter, then recomputes grid visibility and columns.
     */
    fun removeSelectedTag(data: TagList) {
        mAdapter.remove(data)
        dealContent()
        invalidate()
    }

    /**
     * Returns a copy of the adapter's entries without the first tagType 3 entry; the adapter's own
     * list is left as it is.
     */
    fun getSelectTag(): List<TagList> {
        val data = mAdapter.data.toMutableList()
        val add = data.firstOrNull {
            it.tagType == 3
        }
        if (add != null) {
            data.remove(add)
        }
        return data
    }

    /**
     * Writes to whichever view is shown in text mode; for the field, the cursor moves to the end
     * of the new text.
     */
    fun setText(inputText: String?) {
        if (isCanEditText) {
            mBinding.etContent.setText(inputText)
            mBinding.etContent.setSelection(mBinding.etContent.text.toString().length)
        } else {
            mBinding.tvTips.text = inputText
        }
    }

    fun getInputView(): CommonEditText {
        return mBinding.etContent
    }

    fun getTipView(): TextView {
        return mBinding.tvTips
    }


    /** Draw -------------------------------------**/


    private val backColorArray = intArrayOf(
        Color.parseColor("#00FFFFFF"),
        Color.parseColor("#33FFFFFF"),
        Color.parseColor("#33FFFFFF"),
        Color.parseColor("#00FFFFFF")
    )
    private val errorBackColorArray = intArrayOf(
        Color.parseColor("#00FF7878"),
        Color.parseColor("#99FF9292"),
        Color.parseColor("#99FF9292"),
        Color.parseColor("#00FF7C7C")
    )
    private val colorArray = intArrayOf(
        Color.parseColor("#00FFF3E0"),
        Color.parseColor("#FFF1E0"),
        Color.parseColor("#FFF1E0"),
        Color.parseColor("#00FFF3E0")
    )
    /**
     * Stops for the four colors of each array, so the middle pair spans 40% to 60% of the
     * gradient.
     */
    private val posArray: FloatArray = floatArrayOf(0f, 0.4f, 0.6f, 1f)

    /**
     * Switches the background to the error colors; the gradients are rebuilt because a shader
     * keeps the colors it was created with.
     */
    fun showError() {
        isShowError = true
        initPaintGradient()
        invalidate()
    }

    fun resetError() {
        // Skips the rebuild when no error is being shown.
        if (isShowError) {
            isShowError = false
            initPaintGradient()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing order sets the layering: the background first, then both lines over it.
        canvas?.run {
            drawBack(this)
            drawTopLine(this)
            drawBottomLine(this)
        }
    }

    /**
     * Gradients need the measured width and height, so they are first built here; after that they
     * are rebuilt only by showError and resetError.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (mLineGradient == null || mBackGradient == null) {
            initPaintGradient()
        }
    }

    private fun drawBack(canvas: Canvas) {
        canvas.drawRect(mBackRectF, mBackPaint)
    }

    private fun drawTopLine(canvas: Canvas) {
        // Line along y 0 across the full width, shaded by the horizontal line gradient.
        canvas.drawLine(0f, 0f, width.toFloat(), 0f, mPaint)
    }

    private fun drawBottomLine(canvas: Canvas) {
        canvas.drawLine(0f, height.toFloat(), width.toFloat(), height.toFloat(), mPaint)
    }


    /**
     * Swaps between the tag grid and the tips view by the adapter's size and sets the column count
     * to the smaller of the size and mSpanCount: 2 tags give 2 columns, 5 tags give 3.
     */
    private fun dealContent() {
        var binding = mBinding
        val list = mAdapter.data
        val isEmpty = list.isEmpty()
        if (!isEmpty) {
            // Changes visibility only when the pair is not already in the wanted state.
            if (!(binding.rvTag.visibility == View.VISIBLE && binding.tvTips.visibility == View.GONE)) {
                binding.rvTag.visible()
                binding.tvTips.gone()
            }
            if (binding.rvTag.visibility == View.VISIBLE) {
                (binding.rvTag.layoutManager as GridLayoutManager).spanCount =
                    if (list.size < mSpanCount) {
                        list.size
                    } else {
                        mSpanCount
                    }
            }
        } else {
            // Same guard for the empty case; the hint is restored every time the list is empty.
            if (!(binding.rvTag.visibility != View.VISIBLE && binding.tvTips.visibility != View.GONE)) {
                binding.rvTag.gone()
                binding.tvTips.visible()
            }
            binding.tvTips.hint = mDefaultHint
        }
    }

    /**
     * Rebuilds both shaders from the current size: the line gradient runs horizontally, the
     * background one diagonally from the top-left to the bottom-right corner.
     */
    private fun initPaintGradient() {
        mLineGradient = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            if (isShowError) colorArray else colorArray,
            posArray,
            Shader.TileMode.CLAMP
        )
        mPaint.shader = mLineGradient
        mBackGradient =
            LinearGradient(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                if (isShowError) errorBackColorArray else backColorArray,
                posArray,
                Shader.TileMode.CLAMP
            )
        mBackPaint.shader = mBackGradient
        // Also resets the background rectangle to the full view size.
        mBackRectF.left = 0f
        mBackRectF.top = 0f
        mBackRectF.right = width.toFloat()
        mBackRectF.bottom = height.toFloat()
    }


    /**
     * Grid adapter for tag chips; it owns the set of selected tag ids and, when that set changes,
     * rebinds rows with a payload that redraws only the selection dimming.
     */
    class TagAdapter :
        BaseQuickAdapter<TagList, BaseViewHolder>(R.layout.item_select_tag) {
        /**
         * Eight text-color and background pairs cycled by position in convert.
         */
        private val backTextList: ArrayList<TagColorBack> =
            ArrayList<TagColorBack>().apply {
                add(TagColorBack(com.evredex.lib_common.R.color.color_07828b, R.drawable.back_one))
                add(TagColorBack(R.color.color_663347, R.drawable.back_two))
                add(TagColorBack(R.color.color_35078B, R.drawable.back_three))
                add(TagColorBack(R.color.color_07618B, R.drawable.back_four))
                add(TagColorBack(R.color.color_8B0710, R.drawable.back_five))
                add(TagColorBack(R.color.color_8B2607, R.drawable.back_six))
                add(TagColorBack(R.color.color_07548B, R.drawable.back_seven))
                add(TagColorBack(R.color.color_8B5B07, R.drawable.back_eight))
            }
        /**
         * Payload key that limits a rebind to dealSelected.
         */
        private val NOTIFY_ITEM_SELECT = "notify_select"
        private var isTagLibrary: Boolean = true
        private var maxSelectCount: Int = 0
        /**
         * Selection is kept by tagId, so entries sharing tagId -1 share one selection state.
         */
        private var mSelectedTagList: HashSet<Int> = HashSet()

        fun updateOperation(isTagLibrary: Boolean) {
            this.isTagLibrary = isTagLibrary
        }

        fun setMaxSelectCount(maxSelectCount: Int) {
            this.maxSelectCount = maxSelectCount
        }

        /**
         * Unselects by id and refreshes the first matching row; nothing happens if the id was not
         * selected.
         */
        fun removeSelectTag(tag: TagList) {
            val id = tag.tagId
            val index = data.indexOfFirst {
                it.tagId == id
            }
            if (mSelectedTagList.contains(id)) {
                mSelectedTagList.remove(id)
                if (index in 0 until data.size) {
                    notifyItemChanged(index, NOTIFY_ITEM_SELECT)
                }
            }

        }

        /**
         * Toggles the id unless isCanRemove is false; with a limit of 1 the set is cleared first,
         * so a new pick replaces the old one. The whole range is rebound when the tag is listed,
         * because a cleared selection may sit on another row.
         */
        fun updateSelectTag(tag: TagList, isCanRemove: Boolean = true) {
            val id = tag.tagId
            val index = data.indexOfFirst {
                it.tagId == id
            }
            if (mSelectedTagList.contains(id)) {
                if (isCanRemove) {
                    mSelectedTagList.remove(id)
                }
            } else {
                if (maxSelectCount == 1) {
                    mSelectedTagList.clear()
                }
                mSelectedTagList.add(id)
            }

            if (index in 0 until data.size) {
                notifyItemRangeChanged(0, data.size, NOTIFY_ITEM_SELECT)
            }
        }

        /**
         * Replaces the selection; null or empty leaves it empty. It sends no notify, so it relies
         * on setList rebinding the rows.
         */
        fun setSelectedList(selectedIds: List<Int>?) {
            mSelectedTagList.clear()
            if (selectedIds.isNullOrEmpty()) return
            mSelectedTagList.addAll(selectedIds)
        }

        /**
         * The add entry shows only its icon; other chips cycle through backTextList by position,
         * e.g. position 9 uses entry 9 % 8 = 1.
         */
        override fun convert(holder: BaseViewHolder, item: TagList) {
            if (item.tagType == 3) {
                holder.setText(R.id.tvTag, "")
                holder.setImageResource(R.id.ivImage, R.drawable.add_custom)
            } else {
                holder.setText(R.id.tvTag, item.isShowName())
                backTextList.getOrNull(holder.absoluteAdapterPosition % backTextList.size)
                    ?.let {
                        holder.setImageResource(R.id.ivImage, it.textBackColor)
                        holder.setTextColor(R.id.tvTag, context.color(it.textColor))
                    }
                dealSelected(holder, item)
            }
        }

        /**
         * Partial rebind: alpha is updated only when the first payload is the selection key.
         */
        override fun convert(holder: BaseViewHolder, item: TagList, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            if (payloads.isNotEmpty()
                && TextUtils.equals(
                    payloads[0] as String,
                    NOTIFY_ITEM_SELECT
                )
            ) {
                dealSelected(holder, item)
            }
        }


        /**
         * Dimming applies only in library mode: selected chips are drawn at half opacity, the rest
         * at full.
         */
        private fun dealSelected(holder: BaseViewHolder, item: TagList) {
            if (isTagLibrary) {
                with(holder.itemView) {
                    alpha =
                        if (mSelectedTagList.contains(item.tagId)) 0.5f else 1f
                }
            }
        }
    }

}
