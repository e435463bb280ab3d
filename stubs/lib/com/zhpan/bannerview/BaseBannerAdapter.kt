// Stand-in for zhpan's BannerViewPager BaseBannerAdapter (not served by any registry): pages from getLayoutId, bound by bindData.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    private val mList = mutableListOf<T>()

    internal var pageClickListener: BannerViewPager.OnPageClickListener? = null

    /** The items shown, in page order. */
    val data: List<T>
        get() = mList

    /** The layout inflated for each page; the inflated view is handed to createViewHolder. */
    abstract fun getLayoutId(viewType: Int): Int

    abstract fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<T>

    protected abstract fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int)

    internal fun setData(list: List<T>?) {
        mList.clear()
        list?.let { mList.addAll(it) }
        notifyDataSetChanged()
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val itemView = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        // ViewPager2 requires pages that fill it.
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return createViewHolder(parent, itemView, viewType)
    }

    final override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        bindData(holder, mList[position], position, mList.size)
        holder.itemView.setOnClickListener { view ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) pageClickListener?.onPageClick(view, pos)
        }
    }

    override fun getItemCount(): Int = mList.size
}
