/*
 * Runs a personal center screen: a four-column grid of entries, a switch, a log-out button and
 * data-bound profile and withdrawal totals. onResume and loadData both call requestData, which
 * asks the presenter for three results that come back through showRedPoint, showUserProfile and
 * showWithdrawTotal. Those methods fill userProfile, userName, avatarUrl and redPointState, which
 * the click handlers read later. The grid's click handler picks its target by position alone, so
 * it depends on the entry order built in showUserProfile.
 */
package app.collection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.GridLayoutManager
import com.valvirex.sdk.otf.NemoSDK
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.elrivia.video.activity.AdvisoryContentActivity
import com.elrivia.video.activity.BeanDetailActivity
import com.elrivia.video.activity.ChargeSettingActivity
import com.elrivia.video.activity.FriendsNotifyActivity
import com.elrivia.video.activity.MessageNotifyActivity
import com.elrivia.video.activity.ModifyPhoneActivity
import com.elrivia.video.activity.MyQrcodeActivity
import com.elrivia.video.activity.PersonalProfileActivity
import com.elrivia.video.activity.PersonalSettingActivity
import com.elrivia.video.activity.StatisticsActivity
import com.elrivia.video.activity.WebFrameWithCacheActivity
import com.elrivia.video.adapter.PersonalGridAdapter
import com.elrivia.video.bean.PersonalGridBean
import com.elrivia.video.bean.PersonalRed
import com.elrivia.video.bean.UserProfileBean
import com.elrivia.video.bean.WithdrawTotalMoney
import com.elrivia.video.presenter.PersonalCenterPresenter
import com.tencent.TIMManager
import app.BR
import app.R
import app.databinding.PersonalCenterBinding
import app.mvp.base.BaseMvpFragment2
import app.mvp.view.BaseView
import app.util2.ApiConfig
import app.util2.AppSession
import app.util2.UserStore.saveUserProfile
import io.reactivex.functions.Consumer

class PersonalCenterFragment : BaseMvpFragment2<PersonalCenterPresenter>(), BaseView {
    /**
     * Set only by showUserProfile; while it is null, grid positions 7 and 10 do nothing when
     * tapped.
     */
    var userProfile: UserProfileBean? = null
    var userName: String? = null
    var avatarUrl: String? = null
    /**
     * Holds the last is_show value from showRedPoint, starting at 0, so a grid rebuilt later still
     * shows it on entry 6.
     */
    var redPointState = 0
    /**
     * Created once per fragment instance, not per view, and filled only by showUserProfile and
     * showRedPoint.
     */
    var gridAdapter: PersonalGridAdapter = PersonalGridAdapter()

    companion object {

        fun newInstance(): PersonalCenterFragment {
            return PersonalCenterFragment()
        }
    }

    /**
     * Assigned in createView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PersonalCenterBinding

    override fun createView(layoutInflater: LayoutInflater, root: ViewGroup?): View {
        binding = PersonalCenterBinding.inflate(layoutInflater, root, false)
        return binding.root
    }
    override fun initView(rootView: View) {
        // Four columns, so the 10 or 11 entries built in showUserProfile take three rows.
        binding.personalRv.layoutManager = GridLayoutManager(context, 4)
        binding.personalRv.adapter = gridAdapter
        // Nested scrolling is off, so scroll gestures on the grid are not passed to an enclosing
        // scrolling parent.
        binding.personalRv.isNestedScrollingEnabled = false
        binding.personalRv.setHasFixedSize(true)
        // The initial state is set before the listener is attached, so setting up the view does
        // not call updateSetting.
        binding.personalAdmissionSwitch.setCheckedImmediately(true)
        binding.personalAdmissionSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // When AppSession.isDoubleClick() reports true, the new state is not sent to the
                // presenter.
                if (AppSession.isDoubleClick()) return
                presenter?.updateSetting(isChecked)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from any activity opened here fetches all three
        // results again.
        requestData()
    }

    override fun loadData() {
        requestData()
        // Listeners are attached here rather than in initView, so taps do nothing until loadData
        // has run.
        bindListeners()
    }

    fun requestData() {
        presenter?.loadPersonalRed()
        presenter?.loadUserProfile()
        presenter?.loadWithdrawTotal()
    }

    fun bindListeners() {
        debounceClick(binding.personalQrCodeTv, Consumer<Any?> {
            activity?.let {
                // Opens only once a profile with both a name and an avatar has arrived; until then
                // the tap is ignored.
                if (userName != null && avatarUrl != null) {
                    MyQrcodeActivity.start(it, userName!!, avatarUrl!!)
                }
            }
        })
        debounceClick(binding.personalHospitalTv, Consumer<Any?> {
            activity?.let {
                BeanDetailActivity.start(it)
            }
        })
        // Each position matches an index in the list from showUserProfile. For example, position 6
        // is "排班记录" and position 10 is "排班管理". Reordering that list without changing this when
        // block sends taps to the wrong screen.
        gridAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                activity?.let { act ->
                    when (position) {
                        0 -> {
                            PersonalProfileActivity.start(act, null)
                        }
                        1 -> {
                            if (userName != null && avatarUrl != null) {
                                MyQrcodeActivity.start(act, userName!!, avatarUrl!!)
                            }
                        }
                        2 -> {
                            //"收费设置"
                            ChargeSettingActivity.start(act)
                        }
                        3-> {
                            //"我的咨询"
                            AdvisoryContentActivity.start(act)
                        }
                        4 -> {
                            //"个人设置"
                            PersonalSettingActivity.start(act)
                        }
                        5 -> {
                            //"好友通知"
                            FriendsNotifyActivity.start(act)
                        }
                        6 -> {
                            //"排班记录"
                            activity?.let {
                                // Uses getArrangeUrl(1); position 10 uses getArrangeUrl(2) with a
                                // different title.
                                WebFrameWithCacheActivity.start(it, ApiConfig.getArrangeUrl(1), "排班记录")
                            }
                        }
                        7 -> {
                            //"消息通知"
                            if (userProfile != null && activity != null) {
                                MessageNotifyActivity.start(act)
                            }
                        }
                        8 -> {
                            //"修改电话"
                            ModifyPhoneActivity.start(act)
                        }
                        9 -> {//"统计"
                            StatisticsActivity.start(act)
                        }
                        10 -> {//"排班管理"
                            // Position 10 exists only when showUserProfile added the eleventh
                            // entry, which requires user_type "0".
                            userProfile?.let {
                                if("0" == it.user_type) {
                                    activity?.let { current ->
                                        WebFrameWithCacheActivity.start(current, ApiConfig.getArrangeUrl(2), "排班管理")
                                    }
                                } else {
                                    MessageNotifyActivity.start(act)
                                }
                            }
                        }
                    }
                }
            }
        })
        debounceClick(binding.personalLogOutTv, Consumer<Any?> {
            // The presenter call comes first, then both SDK logouts are called in the same tap,
            // without waiting for the presenter's result.
            presenter?.cancelAccount()
            NemoSDK.getInstance().logout()
            TIMManager.getInstance().logout()
        })
    }

    /**
     * Rebuilds the whole grid on every call. A null result still gives the ten fixed entries,
     * clears userName and avatarUrl, and binds null into the layout.
     */
    fun showUserProfile(result: UserProfileBean?) {
        userProfile = result
        // Passes the result on unchanged, including null, to UserStore's saveUserProfile.
        saveUserProfile(result)
        userName = result?.name
        avatarUrl = result?.avatar_show

        val datas = ArrayList<PersonalGridBean>()
        datas.add(PersonalGridBean(R.drawable.icon_personal_profile, "我的资料", 0))
        datas.add(PersonalGridBean(R.drawable.icon_personal_invite_doctor, "邀请专家", 0))
        datas.add(PersonalGridBean(R.drawable.icon_personal_charge_setting, "收费设置", 0))
        datas.add(PersonalGridBean(R.drawable.icon_personal_advisory, "我的咨询", 0))
        datas.add(PersonalGridBean(R.drawable.icon_personal_setting, "个人设置", 0))
        datas.add(PersonalGridBean(R.drawable.icon_personal_notify, "好友通知", 0))
        // Only this entry carries the red-point state, read at build time; showRedPoint updates
        // it when its result comes later.
        datas.add(PersonalGridBean(R.drawable.icon_personal_record, "排班记录", redPointState))
        datas.add(PersonalGridBean(R.drawable.icon_personal_msg_notify, "消息通知", 0))
        datas.add(PersonalGridBean(R.drawable.icon_personal_modify_phone, "修改电话", 0))
        datas.add(PersonalGridBean(R.drawable.icon_personal_statistics, "统计", 0))
        // The eleventh entry is added only for user_type "0". For example, user_type "1" gives ten
        // entries, indices 0 to 9.
        if("0" == result?.user_type) {
            datas.add(PersonalGridBean(R.drawable.icon_personal_record, "排班管理", 0))
        }
        // Replaces the adapter's list instead of merging, so an is_show value already applied to
        // entry 6 is kept only through redPointState.
        gridAdapter.setNewInstance(datas)
        binding.setVariable(BR.userProfileBean, result)
        // Applies the bound values right away instead of on the next frame.
        binding.executePendingBindings()
    }

    fun setAdmissionChecked(checked: Boolean) {
        binding.personalAdmissionSwitch.setChecked(checked)
    }

    fun showWithdrawTotal(result: WithdrawTotalMoney?) {
        // A null result leaves the previously bound total on screen.
        if(result != null) {
            binding.setVariable(BR.withdrawTotalMoney, result)
            binding.executePendingBindings()
        }
    }

    /**
     * The caller must pass a non-null value. A grid already built gets the state on its "排班记录"
     * entry; otherwise it appears at the next showUserProfile.
     */
    fun showRedPoint(number: PersonalRed?) {
        // Stored before the grid check, so a result that arrives before the first profile still
        // appears when the grid is built.
        redPointState = number!!.is_show
        // Index 6 exists only when the grid holds at least seven entries. The item is replaced
        // with a copy that carries the new isShow value, and the other fields are kept.
        if (gridAdapter.data.size > 6) gridAdapter.setData(6, gridAdapter.data[6].copy(isShow = redPointState))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
