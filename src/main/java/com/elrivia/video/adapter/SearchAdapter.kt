/*
 * Binds search result rows through data binding, copying the adapter's showType and source onto
 * every item before binding. Both convert overloads do the same work, so a payload update rebinds
 * the whole row. Only the invite control gets child-click callbacks.
 */
package com.elrivia.video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrivia.video.R
import com.elrivia.video.bean.SearchResultItemBean
import app.databinding.SearchResultItemBinding

/**
 * source is nullable and copied as is, so a null source reaches every item unchanged. Changes to
 * showType or source only show on rows bound afterwards.
 */
class SearchAdapter(
    var showType: Int,
    var source: Int?,
    val searchResults: MutableList<SearchResultItemBean>
) : BaseQuickAdapter<SearchResultItemBean, BaseDataBindingHolder<SearchResultItemBinding>>(R.layout.item_search_result, searchResults) {

    /**
     * Only the invite button is routed to the child-click listener; other taps count as row clicks.
     */
    init {
        addChildClickViewIds(R.id.itemInviteDoctor)
    }

    override fun convert(holder: BaseDataBindingHolder<SearchResultItemBinding>, item: SearchResultItemBean) {
        val dataBinding = holder.dataBinding
        item.showType = showType
        item.source = source
        dataBinding?.setVariable(10,item)
        // Applies the binding now, so a recycled row shows this item before it is drawn.
        dataBinding?.executePendingBindings()
    }

    override fun convert(
        holder: BaseDataBindingHolder<SearchResultItemBinding>,
        item: SearchResultItemBean,
        payloads: List<Any>
    ) {
        val dataBinding = holder.dataBinding
        item.showType = showType
        item.source = source
        dataBinding?.setVariable(10,item)
        // Same rebind as the full convert; the payloads list is not read.
        dataBinding?.executePendingBindings()
    }

}
