/*
 * refreshData rebuilds the page from scratch each time: a status line, then a grid of
 * VideoCellItem cells with the local participant first and the remote ones after. Every setter
 * stores its value and redraws. refreshData does nothing until the view exists, so values set
 * earlier appear once initView runs. Taps on the page, the status line and the cells go to the
 * listener from BaseVideoFragment.
 */
package com.elrivia.video.fragment

import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import app.collection.BaseVideoFragment
import app.video.cell.VideoCellItem
import com.elrivia.video.R
import com.valvirex.sdk.otf.VideoInfo

/**
 * One page of the call's video wall. Page 0 shows everyone in the call, page n (n >= 1) the n-th
 * group of four.
 */
class VideoFragment : BaseVideoFragment() {
    private var remoteInfos: List<VideoInfo> = emptyList()
    private var page = 0
    private var status: String? = null
    /**
     * -1 means the whiteboard is not being shared; 0 or more counts the strokes since sharing
     * began.
     */
    private var whiteboardMessages = -1
    var landscape = false
        set(value) {
            field = value
            refreshData()
        }

    override fun getLayoutId() = R.layout.fragment_video

    override fun initView(view: View) {
        view.setOnClickListener { listener?.onVideoCellGroupClicked(it) }
        view.findViewById<View>(R.id.tv_empty).setOnClickListener { listener?.onRetryClicked() }
        refreshData()
    }

    /** Draws the cells of this page again. */
    override fun refreshData() {
        val root = view ?: return
        val grid = root.findViewById<GridLayout>(R.id.gallery_video)
        val statusTv = root.findViewById<TextView>(R.id.tv_empty)
        // While sharing is on, the whiteboard count replaces any loading or empty status.
        statusTv.text = if (whiteboardMessages >= 0) "白板共享中（$whiteboardMessages）" else status
        statusTv.visibility = if (statusTv.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        grid.removeAllViews()
        // Four columns in landscape and two in portrait.
        grid.columnCount = if (landscape) 4 else 2
        val infos = listOfNotNull(videoInfo) + remoteInfos
        // For example, page 2 drops the first four entries, the local participant included, and
        // shows entries 5 to 8, or fewer on the last page.
        for (info in if (page == 0) infos else infos.drop((page - 1) * 4).take(4)) {
            grid.addView(VideoCellItem(requireContext()).apply {
                layoutInfo = info
                // Weight 1 in both directions makes the cells share the grid's width and height
                // equally.
                layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
                setOnClickListener { listener?.onVideoCellSelected(this) }
                setOnLongClickListener { listener?.onVideoCellLongClicked(this) ?: false }
            })
        }
    }

    override fun setEmptyState(empty: Boolean) {
        // Loading and empty share one status, so whichever was set last is shown.
        status = if (empty) "等待对方加入..." else null
        refreshData()
    }

    override fun setLoading(loading: Boolean) {
        status = if (loading) "正在连接..." else null
        refreshData()
    }

    override fun setPosition(position: Int) {
        page = position
        listener?.onPageChanged(position)
    }

    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) refreshData()
    }

    /** The local participant, shown first. */
    override fun setVideoInfo(videoInfo: VideoInfo?) {
        this.videoInfo = videoInfo
        refreshData()
    }

    /** The other participants; a null list keeps the last one. */
    override fun setVideoList(list: List<VideoInfo>?, haveVideo: Boolean) {
        if (list == null) return
        // The local participant is removed from the remote list by dataSourceID, so it is not
        // drawn twice.
        remoteInfos = list.filter { it.dataSourceID != videoInfo?.dataSourceID }
        setEmptyState(remoteInfos.isEmpty())
    }

    /** While the whiteboard is shared, the page counts the strokes that arrive. */
    fun setWhiteboardMode(on: Boolean) {
        whiteboardMessages = if (on) 0 else -1
        refreshData()
    }

    fun onWhiteboardMessages(count: Int) {
        // Strokes that arrive outside sharing are not counted, but the page still redraws.
        if (whiteboardMessages >= 0) whiteboardMessages += count
        refreshData()
    }
}
