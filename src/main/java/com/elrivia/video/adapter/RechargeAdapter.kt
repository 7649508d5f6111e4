/*
 * Renders recharge tiles whose background and text colors follow each item's selected flag. The
 * literal 自定义 marks a tile that shows only its own label. Every other value is shown twice, once
 * with a 元 suffix and once with a 云豆 suffix. The payload convert repeats the full bind, so a
 * selection change sent as a payload redraws the whole tile.
 */
package com.elrivia.video.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.video.R
import com.elrivia.video.bean.ItemRechargeBean
import app.skin.SkinResources.getColor
import app.skin.SkinResources.getDrawable

class RechargeAdapter : BaseQuickAdapter<ItemRechargeBean, BaseViewHolder>(R.layout.item_recharge) {

    override fun convert(holder: BaseViewHolder, item: ItemRechargeBean) {
        // The tile's LinearLayout, whose context feeds the skin resource lookups for both
        // drawables and colors.
        val tv = holder.getView<LinearLayout>(R.id.recharge_ll)

        // Set on every bind, so a recycled tile never keeps another item's selection background.
        tv.background =  if (item.isSelect) getDrawable(tv.context,R.drawable.top_bar_red) else getDrawable(tv.context,R.drawable.top_bar_hollow)

        // For chargeValue "50", price2 reads (50元) and price reads (50云豆). For 自定义, price2 is
        // hidden and price shows 自定义 alone.
        if (item.chargeValue == "自定义") {

            holder.getView<TextView>(R.id.price2).visibility = View.GONE //隐藏
            holder.getView<TextView>(R.id.price).text = item.chargeValue

        } else {
            // Restored to VISIBLE because a recycled holder may have hidden it for the 自定义 tile.
            holder.getView<TextView>(R.id.price2).visibility = View.VISIBLE

            holder.getView<TextView>(R.id.price2).text = "("+item.chargeValue+"元)"
            holder.getView<TextView>(R.id.price2).setTextColor(getColor(tv.context,if (item.isSelect) R.color.red else R.color.red_text))

            holder.getView<TextView>(R.id.price).text = "("+item.chargeValue+"云豆)"
        }
        // Applies to both branches: white on the selected red background, red on the hollow one.
        holder.getView<TextView>(R.id.price).setTextColor(getColor(tv.context,if (item.isSelect) R.color.white else R.color.red))


    }

    /**
     * Same steps as the full convert. Payload contents are ignored, so any partial notify redraws
     * the entire tile.
     */
    override fun convert(holder: BaseViewHolder, item: ItemRechargeBean, payloads: List<Any>) {
        val tv = holder.getView<LinearLayout>(R.id.recharge_ll)
        tv.background =  if (item.isSelect) getDrawable(tv.context,R.drawable.top_bar_red) else getDrawable(tv.context,R.drawable.top_bar_hollow)

        if (item.chargeValue == "自定义") {

                holder.getView<TextView>(R.id.price2).visibility = View.GONE //隐藏
                holder.getView<TextView>(R.id.price).text = item.chargeValue

        } else {
            holder.getView<TextView>(R.id.price2).visibility = View.VISIBLE

            holder.getView<TextView>(R.id.price2).text = "("+item.chargeValue+"元)"
            holder.getView<TextView>(R.id.price2).setTextColor(getColor(tv.context,if (item.isSelect) R.color.red else R.color.red_text))

            holder.getView<TextView>(R.id.price).text = "("+item.chargeValue+"云豆)"
        }
        holder.getView<TextView>(R.id.price).setTextColor(getColor(tv.context,if (item.isSelect) R.color.white else R.color.red))

    }

}
