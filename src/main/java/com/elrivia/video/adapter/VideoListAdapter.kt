/*
 * Binds video rows through data binding and sends taps on the option icon to the child-click
 * listener instead of the row-click listener. Both convert overloads rebind the full item, so
 * payloads carry no partial update.
 */
package com.elrivia.video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrivia.video.R
import com.elrivia.video.bean.VideoItemBean
import app.databinding.VideoItemBinding

class VideoListAdapter(
    val videoItems: MutableList<VideoItemBean>
) : BaseQuickAdapter<VideoItemBean, BaseDataBindingHolder<VideoItemBinding>>(R.layout.item_video_list, videoItems) {

    /**
     * Registers the option button for child-click callbacks separate from row clicks.
     */
    init {
        addChildClickViewIds(R.id.videoOptionIv)
    }

    override fun convert(holder: BaseDataBindingHolder<VideoItemBinding>, item: VideoItemBean) {
        val dataBinding = holder.dataBinding

        dataBinding?.setVariable(16,item)
        // Immediate execution makes the row reflect this item before layout, which matters because
        // holders are recycled.
        dataBinding?.executePendingBindings()
    }

    override fun convert(
        holder: BaseDataBindingHolder<VideoItemBinding>,
        item: VideoItemBean,
        payloads: List<Any>
    ) {

        val dataBinding = holder.dataBinding
        // The payloads list is not read; this repeats the full bind.
        dataBinding?.setVariable(16,item)
        dataBinding?.executePendingBindings()
    }
}
