/*
 * Hosts a five-tab main screen whose pages are fragments in a ViewPager driven by a bottom bar,
 * and changes the top-bar title, plus a scan button on the last tab, as tabs are selected. On
 * setup it asks the presenter for the user profile and four of the filter lists, and it asks for
 * the profile again on each resume. The presenter's results come back through saveProfileAndLogin
 * and the set…FilterWithAll methods, which keep the lists in public fields. After a profile is
 * saved and ImBusiness.init2 completes, the screen logs in to IM and to NemoSDK with the stored
 * login user. Scanned codes return through onActivityResult and open a profile or authorization
 * screen, and onDestroy releases IM and clears MessageEvent.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.valvirex.sdk.otf.ConnectNemoCallback
import com.valvirex.sdk.otf.LoginResponseData
import com.valvirex.sdk.otf.NemoSDK
import com.chaychan.library.BottomBarItem
import com.chaychan.library.BottomBarLayout
import com.elrivia.video.R
import com.elrivia.video.bean.FilterBean
import com.elrivia.video.bean.LoginUserBean
import com.elrivia.video.bean.MessageEvent
import com.elrivia.video.bean.ScanCodeResultBean
import com.elrivia.video.bean.UserProfileBean
import com.elrivia.video.presenter.IMainPresenter
import app.collection.CollectionFragment
import app.collection.CooperationFragment
import app.collection.DoctorResourceFragment
import app.collection.OurDoctorFragment
import app.collection.PersonalCenterFragment
import app.databinding.BaseMainBinding
import app.im.ImBusiness
import app.im.ResultCallback
import app.im.SimpleCallback
import app.mvp.base.BaseMvpFragment
import app.ui.fragmentadapter.FragmentTabAdapter
import app.util.isJsonData
import app.util2.AppConfigSp
import app.util2.JsonUtil2
import app.util2.LogUtil2
import app.util2.UserStore.getLoginUser
import app.util2.UserStore.saveUserProfile
import app.mvp.view.BaseView

class MainActivity : BaseMvpFragment<IMainPresenter>(),
    BaseView {
    /**
     * Launches this screen from the given activity with an explicit Intent that carries no extras.
     */
    companion object Starter {
        fun start(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Prefix for the NemoSDK state and login log lines.
     */
    val tag = "Nemo_MainActivity"

    /**
     * These filter lists stay null until the matching set…FilterWithAll call stores the
     * presenter's result, which then starts with a (-1, "全部") entry.
     */
    var unitFilters: MutableList<FilterBean>?= null
    var expertFilters: MutableList<FilterBean>?= null
    var partnerFilters: MutableList<FilterBean>?= null
    var collectionFilters: MutableList<FilterBean>?= null
    var personalFilters: MutableList<FilterBean>?= null


    //区间
    var distanceFilters: MutableList<FilterBean>?= mutableListOf(
        FilterBean(-1, "全部"),
        FilterBean(1, "1~10"),
        FilterBean(2, "10~20"),
        FilterBean(3, "20~30"),
        FilterBean(4, "50~100"),
        FilterBean(5, "100~200"),
        FilterBean(6, "200~500"),
        FilterBean(7, "500以上")
    )


    /**
     * Each page fragment is created once, with the activity. The order they are added to fragments
     * gives tab positions 0 to 4, which onItemSelected maps to titles.
     */
    private val unitFragment = OurDoctorFragment.newInstance(1)
    private val collectionFragment = CollectionFragment.newInstance(1)
    private val expertFragment = CooperationFragment.newInstance(1)
    private val partnerFragment = DoctorResourceFragment.newInstance(1)
    private val personalFragment = PersonalCenterFragment.newInstance()


    private val fragments: MutableList<Fragment> = mutableListOf()
    private lateinit var tabAdapter: FragmentTabAdapter
    private lateinit var binding: BaseMainBinding

    /**
     * Sets activity_main through DataBindingUtil and keeps the generated binding for initViews and
     * the tab listener to use; it always returns true.
     */
    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        return true
    }

    override fun initViews() {
        val titleTextView = initTopBarWithImage("本单位")
        fragments.add(unitFragment)
        fragments.add(collectionFragment)
        fragments.add(expertFragment)
        fragments.add(partnerFragment)
        fragments.add(personalFragment)
        tabAdapter = FragmentTabAdapter(fragments, supportFragmentManager)
        binding.vpContent.adapter = tabAdapter
        // Setting the limit to fragments.size (5) keeps every page alive beside the current one,
        // so switching tabs does not rebuild a page.
        binding.vpContent.offscreenPageLimit = fragments.size
        binding.bottomBar.setViewPager(binding.vpContent)
        binding.bottomBar.setSmoothScroll(false)
        binding.bottomBar.setOnItemSelectedListener(object : BottomBarLayout.OnItemSelectedListener {
            override fun onItemSelected(bottomBarItem: BottomBarItem?, mCurrentItem: Int, position: Int) {
                // The left button is cleared on every selection and only position 4 adds the scan
                // button back, so it does not stay visible on the other tabs.
                addLeftImageButton(-1, null)
                when (position) {
                    0 ->{
                        titleTextView.text = "本单位"
                    }
                    1 -> {
                        titleTextView.text = "我的收藏"
                    }
                    2 -> {
                        titleTextView.text = "合作单位"
                    }
                    3 -> {
                        titleTextView.text = "专家资源"
                    }
                    4 -> {
                        addLeftImageButton(R.mipmap.scan, object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // The scanner's result arrives later in onActivityResult.
                                presenter?.startScanner()
                            }
                        })
                        titleTextView.text = "个人中心"
                    }
                }
            }
        })
        presenter?.loadUserProfile()

        // Third filters are not requested here; saveProfileAndLogin requests them once a profile
        // has been saved.
        presenter?.loadFirstFilters()
        presenter?.loadSecondFilters()
        presenter?.loadFourthFilters()
        presenter?.loadFifthFilters()

    }

    override fun onResume() {
        super.onResume()
        // Requests the profile again each time the screen returns to the foreground.
        presenter?.loadUserProfile()
    }

    /**
     * Stores the profile, requests the third filter list, then starts IM. The IM and NemoSDK
     * logins wait for init2's onComplete, and both read the stored login user rather than the
     * profile. A null profile is passed on and gives NemoSDK a null display name.
     */
    fun saveProfileAndLogin(userProfileBean: UserProfileBean?) {
        saveUserProfile(userProfileBean)

        presenter?.loadThirdFilters()
        ImBusiness.init2(this, object : SimpleCallback {
            override fun onComplete() {
                loginIm()
                loginNemo(userProfileBean)
            }
        })
    }

    /**
     * Does nothing when no login user is stored. The listener is set on the NemoSDK singleton and
     * replaces the one from any earlier call; on unauthorized it logs in again with the same
     * captured user and profile.
     */
    private fun loginNemo(userProfileBean: UserProfileBean?) {
        val user = getLoginUser()
        if (user != null) {
            NemoSDK.getInstance().setOnStateChangeListener(object : NemoSDK.OnStateChangeListener {
                override fun unauthorized() {
                    LogUtil2.log(tag + " unauthorized: 需要重新登录下")
                    loginNemoSdk(user, userProfileBean)
                }

                override fun onConnectStateChanged(connected: Boolean) {
                    LogUtil2.log(tag + " 连接状态: " + connected)
                }

            })
            loginNemoSdk(user, userProfileBean)
        }
    }


    private fun loginNemoSdk(user: LoginUserBean, userProfileBean: UserProfileBean?) {
        // The display name may be null when no profile was passed. The external account id is the
        // user's jalrovik_id converted to a string.
        NemoSDK.getInstance().loginExternalAccount(userProfileBean?.name, user.jalrovik_id.toString(), object : ConnectNemoCallback {
            // Failure is only logged, on the UI thread, and there is no retry.
            override fun onFailed(errorCode: Int) {
                this@MainActivity.runOnUiThread(Runnable {
                    LogUtil2.log("小鱼sdk初始化失败$errorCode")
                })
            }

            // On success the device display name and the jalrovik_id string are saved in
            // AppConfigSp on the UI thread.
            override fun onSuccess(responseData: LoginResponseData, isDetectingNetworkTopology: Boolean) {
                this@MainActivity.runOnUiThread(Runnable {
                    LogUtil2.log("小鱼sdk初始化成功")
                    val deviceName = responseData.deviceDisplayName
                    AppConfigSp.getInstance().deviceName = deviceName
                    AppConfigSp.getInstance().jalrovikId = user.jalrovik_id.toString()

                })
            }

            override fun onNetworkTopologyDetectionFinished(responseData: LoginResponseData) {

            }
        })
    }

    /**
     * Logs in to IM with the stored user's im_id and userSig, and does nothing when no user is
     * stored; both outcomes are only logged.
     */
    private fun loginIm() {
        val user = getLoginUser()
        if (user != null) {
            LogUtil2.log(user.toString())
            ImBusiness.login2(user.im_id!!, user.userSig!!, object : ResultCallback{
                override fun onError(code: Int, desc: String?) {
                    LogUtil2.log("IM登录失败~$code $desc ")
                }

                override fun onSuccess() {
                    LogUtil2.log("IM登录成功~" + user.im_id + "   " + user.username )
                }
            })
        }
    }


    /**
     * Releases IM and clears the shared MessageEvent instance when this screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ImBusiness.release()
        MessageEvent.getInstance().clear()
    }

    /**
     * Adds (-1, "全部") at index 0 of the caller's own list and then stores that list, so [A, B]
     * becomes [全部, A, B]; a null result is stored as null. The four setters below work the same
     * way, each into its own field.
     */
    fun setUnitFilterWithAll(result: MutableList<FilterBean>?) {
        result?.add(0, FilterBean(-1, "全部"))
        unitFilters = result
    }

    fun setExpertFilterWithAll(result: MutableList<FilterBean>?) {
        result?.add(0, FilterBean(-1, "全部"))
        expertFilters = result
    }

    fun setPartnerFilterWithAll(result: MutableList<FilterBean>?) {
        result?.add(0, FilterBean(-1, "全部"))
        partnerFilters = result
    }

    fun setCollectionFilterWithAll(result: MutableList<FilterBean>?) {
        result?.add(0, FilterBean(-1, "全部"))
        collectionFilters = result
    }

    fun setPersonalFilterWithAll(result: MutableList<FilterBean>?) {
        result?.add(0, FilterBean(-1, "全部"))
        personalFilters = result
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 1001 with RESULT_OK, and only when data is present; any other
        // result is ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null) {
                //返回的文本内容
                val content = data.getStringExtra("codedContent")
                LogUtil2.log("扫描结果为：$content")
                // Any exception in this block, such as null content, non-numeric text or a failed
                // parse, ends in the same error toast.
                try {
                    // Content that is not JSON is read as a numeric id, so "42" opens profile 42,
                    // while "abc" throws NumberFormatException and shows the toast.
                    if (!content!!.isJsonData()) {
                        PersonalProfileActivity.start(this@MainActivity, content.toInt())
                    } else {
                        val scannerResultBean = JsonUtil2.parseJson(content, ScanCodeResultBean::class.java)
                        // A null parse result or a missing data section shows the toast and stops.
                        if (scannerResultBean?.data == null ) {
                            showToast("二维码数据错误，请重试")
                            return
                        }
                        // Type "applogin" passes data.id unchanged to AuthorizationActivity. Any
                        // other type converts the id to Int for the profile screen, and a
                        // non-numeric id reaches the catch.
                        if (scannerResultBean.type.equals("applogin")) {
                            AuthorizationActivity.start(this, scannerResultBean.data!!.id)
                        } else {
                            PersonalProfileActivity.start(this@MainActivity, scannerResultBean.data!!.id.toInt())
                        }
                    }
                } catch (e: Exception) {
                    showToast("二维码数据错误，请重试")
                }
            }
        }
    }


}
