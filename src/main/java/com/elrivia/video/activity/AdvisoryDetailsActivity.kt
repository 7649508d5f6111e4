/*
 * Shows a paged list of detail entries for one record whose id arrives in the launching intent
 * under "record_id", as put there by Launcher.start. The binding is assigned in
 * shouldSkipContentView, and initViews depends on that having run first, because it is a lateinit
 * that initViews reads straight away. initViews sets up the list and its empty view, then asks the
 * presenter for the first page. The presenter answers through showDetails, which replaces the list
 * on a refresh and appends to it otherwise.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.VideoListBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import com.elrivia.video.R
import com.elrivia.video.adapter.AdvisoryDetailsAdapter
import com.elrivia.video.bean.DetailsData
import com.elrivia.video.presenter.IAdvisoryDetailsPresenter

class AdvisoryDetailsActivity : BaseMvpFragment<IAdvisoryDetailsPresenter>(), BaseView {

    private val adapter by lazy { AdvisoryDetailsAdapter(arrayListOf()) }

    /**
     * getIntExtra returns -1 when the extra is absent, so this is null only when there is no
     * intent; a missing id reaches loadDetails as -1.
     */
    private val recordId by lazy {
        intent?.getIntExtra("record_id", -1)
    }

    private lateinit var binding: VideoListBinding

    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advisory_details)
        return true
    }

    override fun initViews() {
        initTopBarWithImage("咨询详情历史记录", true, -1, View.OnClickListener { finish() })
        binding.videoRecycler.layoutManager = LinearLayoutManager(this)
        binding.videoRecycler.adapter = adapter

        // The parent is passed only to supply layout params; attachToRoot is false, so the
        // adapter, not the layout, takes ownership of the view.
        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.layout_empty, binding.videoRecycler.parent as ViewGroup, false)

        adapter.setEmptyView(emptyView)

        recordId?.let {
            presenter?.loadDetails(true, it)
        }
    }

    fun showDetails(refresh: Boolean, detailsData: MutableList<DetailsData>) {
        binding.videoRefresh.finishRefresh()
        binding.videoRefresh.finishLoadMore()
        if (refresh) {
            adapter.setNewInstance(detailsData)
        } else {
            // A short page marks the end: 7 items are appended and load-more is switched off,
            // while exactly 10 keeps it on for another request.
            if (detailsData.size < 10) {
                binding.videoRefresh.finishLoadMoreWithNoMoreData()
            }
            adapter.addData(detailsData)
        }
    }


    companion object Launcher {
        fun start(activity: Activity, consultation_record_id: Int) {
            val intent = Intent(activity, AdvisoryDetailsActivity::class.java)
            intent.putExtra("record_id", consultation_record_id)
            activity.startActivity(intent)
        }
    }
}
