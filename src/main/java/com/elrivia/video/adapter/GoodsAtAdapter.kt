/*
 * Shows Good entries from item_modify_good as selectable tags. Each item is bound as variable 7,
 * and goodAtText then gets a pressed or normal background based on isSelect. Both convert paths
 * call updateSelectBackground, so a payload update after isSelect changes also refreshes the
 * background.
 */
package com.elrivia.video.adapter

import app.R
import app.databinding.GoodAtBaseBinding
import app.skin.SkinResources.getDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrivia.video.bean.Good

class GoodsAtAdapter( val goods:MutableList<Good>) :
    BaseQuickAdapter<Good, BaseDataBindingHolder<GoodAtBaseBinding>>(
        R.layout.item_modify_good,
        goods
    ) {
    override fun convert(holder: BaseDataBindingHolder<GoodAtBaseBinding>, item: Good) {
        holder.dataBinding?.let {
            it.setVariable(7, item)
        }
        holder.dataBinding?.executePendingBindings()
        updateSelectBackground(holder, item)
    }

    override fun convert(
        holder: BaseDataBindingHolder<GoodAtBaseBinding>,
        item: Good,
        payloads: List<Any>
    ) {
        holder.dataBinding?.let {
            it.setVariable(7, item)
        }
        holder.dataBinding?.executePendingBindings()
        updateSelectBackground(holder, item)
    }

    private fun updateSelectBackground(holder: BaseDataBindingHolder<GoodAtBaseBinding>, item: Good) {
        // isSelect must be non-null here, because a null value throws on the !!. A true value
        // picks news_search_pressed_bg, and false picks news_search_bg.
        if (item.isSelect!!) {
            holder.dataBinding?.goodAtText?.background = getDrawable(holder.dataBinding?.goodAtText?.context!!, R.drawable.news_search_pressed_bg)
        } else {
            holder.dataBinding?.goodAtText?.background = getDrawable(holder.dataBinding?.goodAtText?.context!!, R.drawable.news_search_bg)
        }
    }
}
