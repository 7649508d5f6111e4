/*
 * Owns one VideoFragment per page and keeps all of them in step. The callback, local participant,
 * mute flags, orientation and whiteboard state set here are stored and pushed to every existing
 * fragment, and getItem gives each new fragment the stored values. setMemberCount sets the page
 * count and tells the pager to reload.
 */
package com.elrivia.video.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.collection.BaseVideoFragment
import com.elrivia.video.fragment.VideoFragment
import com.valvirex.sdk.otf.VideoInfo

/**
 * Pages of the call's video wall: the speaker page, then one gallery page per four members.
 */
class VideoPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Indexed by page. getItem fills the list in order, so a fragment's index equals its page.
     */
    private val fragments = mutableListOf<VideoFragment>()
    private var callback: BaseVideoFragment.Callback2? = null
    private var localInfo: VideoInfo? = null
    private var memberCount = 1
    private var currentIndex = 0
    private var landscape = false

    fun setVideoCallback(callback: BaseVideoFragment.Callback2) {
        this.callback = callback
        fragments.forEach { it.setCallback(callback) }
    }

    fun getFragments(): List<VideoFragment> = fragments

    /**
     * A single member gets one page. Otherwise there is the speaker page plus one page per four
     * members, rounded up: 5 members give 1 + 8 / 4 = 3 pages, and 4 members give 1 + 7 / 4 = 2.
     */
    override fun getCount() = if (memberCount > 1) 1 + (memberCount + 3) / 4 else 1

    override fun getItem(position: Int): VideoFragment {
        // Creates every missing page up to position. Each new fragment's page is the list size
        // before it is added, which becomes its index.
        while (fragments.size <= position) {
            fragments.add(VideoFragment().apply {
                setCallback(callback)
                setPosition(fragments.size)
                setVideoInfo(localInfo)
                landscape = this@VideoPagerAdapter.landscape
            })
        }
        return fragments[position]
    }

    /**
     * A page the fragment manager restored itself, after a configuration change, was not made by
     * getItem: it takes the place of the one getItem keeps and gets the same setup.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        // Calling getItem here also makes sure the list reaches position before the entry is
        // replaced.
        if (item is VideoFragment && getItem(position) !== item) {
            fragments[position] = item.apply {
                setCallback(callback)
                setPosition(position)
                setVideoInfo(localInfo)
                landscape = this@VideoPagerAdapter.landscape
            }
        }
        return item
    }

    fun getCurrentIndex() = currentIndex

    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    fun setMemberCount(count: Int) {
        memberCount = count
        // The pager asks getCount again, so pages are added or dropped to match the new count.
        notifyDataSetChanged()
    }

    fun setLocalVideoInfo(info: VideoInfo) {
        localInfo = info
        fragments.forEach { it.setVideoInfo(info) }
    }

    fun setVideoMute(mute: Boolean) {
        // Changes the shared local VideoInfo in place, so each page redraws from the same object.
        localInfo?.videoMute = mute
        fragments.forEach { it.refreshData() }
    }

    fun setMicMute(mute: Boolean) {
        localInfo?.audioMute = mute
        fragments.forEach { it.refreshData() }
    }

    fun setLandscape(landscape: Boolean) {
        this.landscape = landscape
        fragments.forEach { it.landscape = landscape }
    }

    fun onWhiteboardStart() = fragments.forEach { it.setWhiteboardMode(true) }

    fun onWhiteboardStop() = fragments.forEach { it.setWhiteboardMode(false) }

    /**
     * A single message counts as one stroke; its text is not passed on.
     */
    fun onWhiteboardMessage(msg: String) = fragments.forEach { it.onWhiteboardMessages(1) }

    fun onWhiteboardMessages(msgList: ArrayList<String>) = fragments.forEach { it.onWhiteboardMessages(msgList.size) }
}
