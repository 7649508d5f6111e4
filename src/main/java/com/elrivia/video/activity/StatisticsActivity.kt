/*
 * Shows a statistics screen made of a summary bound straight into the layout and a paged,
 * pull-to-refresh list of items that can be filtered by one day. The presenter is asked for both
 * when the views are set up, and it answers through showStatistics and showItems. Refresh,
 * load-more and the date picker all reload the list through loadStatisticsItems. Each call passes
 * a first-page flag and the day held in selectedDate, which stays null until the user picks one.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrivia.video.R
import app.databinding.StatisticsBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import app.skin.SkinResources.getColor
import app.util.dp2px
import app.util.screenWidth
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.elrivia.video.adapter.StatisticsAdapter
import com.elrivia.video.bean.StatisticsBean
import com.elrivia.video.bean.StatisticsItemBean
import com.elrivia.video.presenter.StatisticsPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class StatisticsActivity : BaseMvpFragment<StatisticsPresenter>(),
    BaseView {
    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, StatisticsActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned in shouldSkipContentView; because it is lateinit, any read before that throws.
     */
    private lateinit var binding: StatisticsBinding

    /**
     * 当前选中的日期
     */
    var selectedDate: String? = null

    /**
     * Inflates the layout through data binding, so the generated binding owns the content view,
     * and reports true after setting it here.
     */
    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statistics_all)
        return true
    }

    /**
     * Starts empty; showItems later replaces or extends its data.
     */
    private val adapter = StatisticsAdapter(ArrayList())

    override fun initViews() {
        initTopBarWithImage("统计", true, -1, {
            finish()
        })

        presenter?.loadStatisticsSummary()

        // The divider uses the page color, spans the screen width less 40dp and is 1dp thick.
        val decoration = DefaultItemDecoration(
            getColor(this, R.color.color_F5F7F8),
            screenWidth() - dp2px(40), dp2px(1)
        )
        binding.collectionRecycler.addItemDecoration(decoration)

        // The empty layout shows until the first result arrives, and again whenever a result has
        // no rows.
        adapter.setEmptyView(R.layout.layout_empty)
        binding.collectionRecycler.layoutManager = LinearLayoutManager(this)
        initListeners()
        binding.collectionRecycler.adapter = adapter

        // 加载统计数据
        presenter?.loadStatisticsItems(true, null)
    }

    private fun initListeners() {
        binding.collectionRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh keeps the chosen day, so the filter survives pull-to-refresh.
                presenter?.loadStatisticsItems(true, selectedDate)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // False asks for the next page under the same filter.
                presenter?.loadStatisticsItems(false, selectedDate)
            }
        })

        // 添加时间筛选点击事件
        bindThrottledClick(binding.timeFilterTv, Consumer<Any> {
            // All three start at the current time. startDate is then moved back, and endDate stays
            // at now, so no future day can be picked. The picker opens on today rather than on the
            // last chosen day.
            val currentDate = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()

            // 设置选择器的年范围
            startDate.set(2000, 0, 1) // 设置最小日期为2000年1月1日

            val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
                selectedDate = formatDate(date)
                binding.timeFilterTv.text = selectedDate
                // 重新加载统计数据
                presenter?.loadStatisticsItems(true, selectedDate)
            })
                .setRangeDate(startDate, endDate) // 设置日期范围
                .setDate(currentDate) // 设置当前选中日期
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择年月日")
                .build()

            pvTime.show()
        })
    }

    /**
     * Builds a new formatter on each call, with a four-digit year and zero-padded month and day
     * joined by hyphens.
     */
    private fun formatDate(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return format.format(date)
    }

    fun showStatistics(statisticsBean: StatisticsBean) {
        binding.setStatistics(statisticsBean)
        // Applies the new values at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    fun showItems(refresh: Boolean, mutableListOf: MutableList<StatisticsItemBean>) {
        // Both indicators are stopped whatever the load kind, since the call does not say which
        // gesture started it.
        binding.collectionRefresh.finishRefresh()
        binding.collectionRefresh.finishLoadMore()
        if (refresh) {
            adapter.setNewInstance(mutableListOf)
        } else {
            // On load-more, a page with fewer than 10 rows counts as the last one. For example, 7
            // rows turn further loading off, while exactly 10 leave it on.
            if (mutableListOf.size < 10) {
                binding.collectionRefresh.finishLoadMoreWithNoMoreData()
            }
            adapter.addData(mutableListOf)
        }
    }
}
