/*
 * Shows one tab's advisory items as a paged list with pull-to-refresh and load-more. newInstance
 * stores an index under "itemPosition", and initView reads it back before wiring the list.
 * loadData and the refresh listener each ask the presenter for items, passing a refresh flag and
 * that index. Results come back through showList, which replaces the list contents on refresh and
 * appends them on load-more. Row buttons open the remark, detail or listing screen for the tapped
 * item.
 */
package app.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.AdvisoryBaseBinding
import app.mvp.base.BaseMvpFragment2
import app.mvp.view.BaseView
import com.elrivia.video.activity.AdviceRemarkActivity
import com.elrivia.video.activity.AdvisoryDetailsActivity
import com.elrivia.video.activity.VideoListActivity
import com.elrivia.video.adapter.AdvisoryAdapter
import com.elrivia.video.bean.AdvisoryItemBean
import com.elrivia.video.presenter.IAdvisoryItemPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AdvisoryFragment : BaseMvpFragment2<IAdvisoryItemPresenter>(), BaseView {

    /**
     * Created once with the fragment and starting empty; showList fills it.
     */
    private val adapter = AdvisoryAdapter(ArrayList())
    private lateinit var binding: AdvisoryBaseBinding
    /**
     * Falls back to 1 when the arguments lack the key, and is sent with every loadItems call.
     */
    private var itemPosition = 1
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = AdvisoryBaseBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initView(rootView: View) {
        // All list setup sits inside this block, so a fragment created without arguments gets no
        // adapter, layout manager or refresh listener.
        arguments?.apply {
            itemPosition = getInt("itemPosition", 1)
            adapter.setEmptyView(R.layout.layout_empty)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as AdvisoryItemBean
                when (view.id) {
                    R.id.advisoryRemarkTv -> {
                        activity?.apply {
                            // Unlike the other two branches, this one does nothing when the item
                            // has no id.
                            item.id?.let {
                                AdviceRemarkActivity.start(this, it)
                            }
                        }
                    }
                    R.id.advisoryDetailTv -> {
                        activity?.apply {
                            AdvisoryDetailsActivity.start(
                                this, item.id!!
                            )
                        }
                    }
                    R.id.advisoryListenerTv -> {
                        activity?.apply {
                            VideoListActivity.start(
                                this, item.id!!, item.communication_type!!
                            )
                        }
                    }
                }

            }
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            setupRefreshLayout()
            binding.recyclerView.adapter = adapter
        }
    }


    fun setupRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh and load-more send the same index and differ only in the first flag.
                presenter?.loadItems(true, itemPosition)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.loadItems(false, itemPosition)
            }
        })
    }


    override fun loadData() {
        presenter?.loadItems(true, itemPosition)
    }

    /**
     * 展示列表数据
     */
    fun showList(isRefresh: Boolean, list: MutableList<AdvisoryItemBean>) {
        // Both indicators are stopped, so whichever gesture started the request ends either way.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (isRefresh) {
            adapter.setNewInstance(list)
        } else {
            // A page shorter than 10 counts as the last one; for example, 7 items still get
            // appended, but the footer switches to no-more-data.
            if (list.size < 10) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            adapter.addData(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * The index is saved under the same key that initView reads.
         */
        fun newInstance(index: Int): AdvisoryFragment {
            val fragment = AdvisoryFragment()
            val bundle = Bundle().apply { putInt("itemPosition", index) }
            fragment.arguments = bundle
            return fragment
        }
    }
}
