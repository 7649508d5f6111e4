/*
 * Shows the settlement for an ended call, reading a record id and an optional member id from the
 * launching intent. When no member id is given it loads the caller's summary into a two-column
 * grid; otherwise it loads that member's record into a single-column list. The presenter calls
 * back into showCallerRecord or showRecordSettlement. While the returned settlement_status is 1,
 * each of these re-requests the same data a second later; once a final status arrives, it hides
 * the loading dialog and fills the adapter and cost text.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrivia.video.R
import app.databinding.CallEndBinding
import app.indicator.invisible
import app.indicator.visible
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import com.elrivia.video.adapter.CallEndAdapter
import com.elrivia.video.bean.CallEndCallerBean
import com.elrivia.video.bean.CallEndItemBeanBaseBean
import com.elrivia.video.presenter.CallEndPresenter
import io.reactivex.functions.Consumer

class CallEndActivity: BaseMvpFragment<CallEndPresenter>() ,BaseView{

    private lateinit var binding: CallEndBinding

    /**
     * The extra keys written here must match the ones the lazy recordId and memberId fields read
     * back.
     */
    companion object Launcher {
        fun start(
            activity: Activity,
            consultation_record_id: String?,
            consultation_member_id: String? = null
        ) {
            val intent = Intent(activity, CallEndActivity::class.java)
            intent.putExtra("record_id",consultation_record_id)
            intent.putExtra("member_id",consultation_member_id)
            activity.startActivity(intent)
        }
    }

    private val adapter = CallEndAdapter()

    /**
     * Read on first access, which happens in initViews; a missing extra yields null, and that null
     * is passed straight to the presenter.
     */
    private val recordId: String? by lazy { intent?.getStringExtra("record_id") }
    private val memberId: String? by lazy { intent?.getStringExtra("member_id") }


    override fun shouldSkipContentView(): Boolean {
        // Assigns the lateinit binding that every other method dereferences; touching binding
        // before this runs throws UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_end)
        return true
    }

    override fun initViews() {
        initTopBarWithImage("会议结算",true,-1, {
            finish()
        })

        binding.recyclerView.adapter = adapter

        showLoading()

        // A null memberId selects the caller view, and only then is the caller fetch issued; any
        // non-null id switches both the layout and the request.
        if (memberId == null) {
            binding.recyclerView.layoutManager = GridLayoutManager(this,2)
            presenter?.fetchCallerInfo(recordId)
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            presenter?.fetchMemberInfo(recordId, memberId)
        }

        setupCloseListener()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        if (loadHUD?.isShowing!!) finish()
    }

    private fun setupCloseListener(){
        bindThrottledClick(binding.callEndConfirmTv, Consumer<Any> {
            finish()
        })
    }

    fun showRecordSettlement(result: CallEndItemBeanBaseBean?) {
        if (result == null) return
        if (result?.settlement_status != null && result.settlement_status == 1) {
            // Settlement still pending: ask again after a second
            binding.costTv.text = "待结算"
            // Polling continues only while each new response still carries status 1, and the
            // loading dialog stays up throughout; the first other status ends the loop.
            binding.costTv.postDelayed({
                presenter?.fetchMemberInfo(recordId, memberId)
            },1000)

        } else {
            dismissLoadingDialog()
            // Copies the settled duration and cost into the member record before it is added, so
            // the adapter row shows settlement figures and not the figures recorded at call time.
            result?.consultation_record_data?.medical_workers_data?.charging_duration =
                result?.settlement_data?.charging_duration
            result?.consultation_record_data?.medical_workers_data?.connect_cost =
                result?.settlement_data?.connect_cost.toString()

            // Appends a single row and requires medical_workers_data to be present; the caller
            // path below replaces the whole list instead.
            adapter.addData(result?.consultation_record_data?.medical_workers_data!!)
            binding.costTv.invisible()
            binding.costTv.text = "计费时长 ： ${result?.settlement_data?.charging_duration} 分钟\n 会诊所得：${result?.settlement_data?.connect_cost} 分钟"
        }
    }

    fun showCallerRecord(result: CallEndCallerBean?) {
        if (result == null) return
        if (result?.settlement_status != null && result.settlement_status == 1) {
            // Settlement still pending: ask again after a second
            binding.costTv.text = "待结算"
            binding.costTv.postDelayed({
                presenter?.fetchCallerInfo(recordId)
            },1000)

        } else {
            dismissLoadingDialog()
            // setNewInstance swaps in the full member list, so a repeated final response replaces
            // rows rather than duplicating them.
            adapter.setNewInstance(result?.consultation_member_datas?.data?.toMutableList())
            binding.costTv.visible()
            binding.costTv.text = "总消费 ： ${result?.consultation_record_data?.total_cost} 元"
        }
    }

}
