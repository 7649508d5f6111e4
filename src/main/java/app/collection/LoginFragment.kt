/*
 * Runs a phone-and-code login screen: it checks the phone, the code and the agreement flag before
 * asking the presenter to log in, runs a 60-second countdown on the send-code button, and routes
 * the user by the registration status of a login result. setupListeners wires the clicks, the
 * clear icon and the privacy link, while initView registers with EventBus and subscribes the
 * countdown chain. The agreed flag is shared state set by the toggle icon, by PrivacySpan clicks
 * and by EventBus code 10, and each path redraws the icon. The EventBus register in initView is
 * paired with the unregister in onDestroy.
 */
package app.collection

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.elrivia.video.R
import com.elrivia.video.activity.MainActivity
import com.elrivia.video.activity.RegisterStepActivity
import com.elrivia.video.bean.LoginData
import app.databinding.BaseLoginBinding
import app.mvp.base.BaseActivity
import app.mvp.base.BaseMvpFragment2
import app.mvp.view.BaseView
import com.elrivia.video.presenter.LoginPresenter
import app.share.core.Platform
import app.share.core.PlatformActionListener
import app.skin.SkinResources.getColor
import app.skin.SkinResources.getDrawable
import app.util2.UserStore.getLoginPhone
import app.util2.UserStore.saveLoginUser
import com.elrivia.video.utils.TextSpanUtils
import androidx.core.content.ContextCompat
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginFragment : BaseMvpFragment2<LoginPresenter>(), BaseView {

    companion object {
        fun newInstance(): LoginFragment {
            val fragment = LoginFragment()
            val bundle = Bundle()
            return fragment
        }
    }

    /**
     * Assigned only in createView; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BaseLoginBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        binding = BaseLoginBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    /**
     * Login is refused while this is false; the toggle icon flips it, and the privacy link and the
     * event handler only ever set it to true.
     */
    var agreed = false

    override fun setupListeners() {


        // Prefills the phone field with the stored login phone.
        val loginPhone = getLoginPhone()
        binding.loginPhoneEt.setText(loginPhone)

        // The checks run in order and the first failure shows its alert and returns, so
        // presenter.login runs only with both fields non-empty and agreed true; isEmpty checks
        // length only, so a field holding just spaces passes.
        debounceClick(binding.loginConfirmTv) {
            (activity as BaseActivity).hideSoftKeyboard()
            val loginPhoneEt = binding.loginPhoneEt
            if (TextUtils.isEmpty(loginPhoneEt.text.toString())) {
                showAlert("请输入手机号~")
                return@debounceClick
            }
            val loginCodeEt = binding.loginCodeEt
            if (TextUtils.isEmpty(loginCodeEt.text.toString())) {
                showAlert("请输入验证码")
                return@debounceClick
            }
            if (!agreed) {
                showAlert("请同意协议")
                return@debounceClick
            }
            showToast("登录中...")
            presenter?.login(
                binding.loginPhoneEt.text.toString(),
                binding.loginCodeEt.text.toString()
            )
        }

        debounceClick(binding.loginAgreeIv) {
            // The flag flips only when an activity is attached, so the flag and its icon never
            // drift apart.
            activity?.let { act ->
                agreed = !agreed
                binding.loginAgreeIv.setImageDrawable(getDrawable(act, if (agreed) R.drawable.agree else R.drawable.not_agree))
            }
        }

        debounceClick(binding.loginPhoneClearIv) {
            binding.loginPhoneEt.setText("")
        }


        // A null platform and a platform failing the isAvailable() check each stop the flow with their own
        // alert before the listener is set.
        debounceClick(binding.loginThirdWxIv) {
            val platform = ShareSDK.getPlatform(Wechat.NAME)
            if (platform == null) {
                showAlert("授权发生异常,请稍后重试")
                return@debounceClick
            }

            if (!platform.isAvailable()) {
                showAlert("请安装微信客户端")
                return@debounceClick
            }
            // onError and onCancel each call goBack before showing their alert.
            platform.setActionListener(object : PlatformActionListener {
                override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
                }

                override fun onError(platform: Platform?, action: Int, error: Throwable?) {
                    goBack()
                    showAlert("授权失败,请稍后重试")
                    error?.printStackTrace()
                }

                override fun onCancel(platform: Platform?, action: Int) {
                    goBack()
                    showAlert("授权取消")
                }
            })
            platform.setDisabled(false)
            platform.setAccount(null)


        }

        binding.loginPhoneEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This watcher is attached after the stored phone is prefilled, so the prefill does
            // not change the clear icon; only later edits do, hiding it at length 0.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 0) {
                    binding.loginPhoneClearIv.visibility = View.GONE
                } else {
                    binding.loginPhoneClearIv.visibility = View.VISIBLE
                }
            }
        })

        // 隐私协议
        activity?.let { act ->
            val spanUtils = TextSpanUtils.of(binding.loginPrivacyTv)
            spanUtils.append("请阅读并同意")
            spanUtils.append("《注册协议》")
            spanUtils.setClickSpan(PrivacySpan(act, this))
            spanUtils.setColor(getColor(act, R.color.color_00FF00))
            spanUtils.build()
            // A transparent highlight stops a tap on the link from leaving a coloured background
            // behind.
            binding.loginPrivacyTv.highlightColor = ContextCompat.getColor(act, R.color.transparent)
        }
    }


    @SuppressLint("AutoDispose")
    override fun initView(rootView: View) {
        EventBus.getDefault().register(this)

        // 倒计时

        val mObservableCountTime = RxView.clicks(binding.loginCodeSendTv)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMap { _ ->
                val phone = binding.loginPhoneEt.text.toString()
                // An empty phone alerts and yields Observable.empty, so that click sends no code
                // and starts no countdown.
                return@flatMap if (TextUtils.isEmpty(phone)) {
                    showAlert("手机号不能为空")
                    Observable.empty<Boolean>()
                } else {
                    Observable.just(true)
                }
            }.flatMap { _ ->
                // “获取验证码”按钮置不可用
                RxView.enabled(binding.loginCodeSendTv).accept(false)
                // The button is disabled and relabelled before the code request, so further taps
                // cannot start a second countdown while this one runs.
                RxTextView.text(binding.loginCodeSendTv).accept("剩余 (60)")
                binding.loginCodeSendTv.setTextColor(getColor(binding.loginCodeSendTv.context, R.color.color_00FF00))
                // 通过持有的Presenter发送验证码
                presenter?.sendVerifyCode(binding.loginPhoneEt.text.toString())
                // interval emits ticks 0 to 59 on the io scheduler and take(60) stops it after 60;
                // mCountdownMapper turns them into 59 down to 0, and observeOn moves the updates
                // to the main thread.
                return@flatMap Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                    .take(60)
                    .map(mCountdownMapper)
            }.observeOn(AndroidSchedulers.mainThread())

        // Casts each emission to Long; the final 0 re-enables the button with the resend label,
        // and any other value shows "(n)".
        val mConsumerCountTime = object : Consumer<Any> {

            override fun accept(t: Any) { // 显示倒计时
                showCountdown(t as Long)
            }

            fun showCountdown(aLong: Long) {
                if (aLong == 0L) {
                    // 恢复“获取验证码”按钮
                    RxView.enabled(binding.loginCodeSendTv).accept(true)
                    RxTextView.text(binding.loginCodeSendTv).accept("重新发送")
                    binding.loginCodeSendTv.setTextColor(getColor(binding.loginCodeSendTv.context, R.color.color_00FFC2))
                } else {
                    RxTextView.text(binding.loginCodeSendTv).accept("($aLong)")
                    binding.loginCodeSendTv.setTextColor(getColor(binding.loginCodeSendTv.context, R.color.color_00FF00))
                }
            }
        }

        // Adding the subscription to compositeDisposable keeps it tracked with the fragment's
        // other subscriptions.
        val mDisposableTimer = mObservableCountTime.subscribe(mConsumerCountTime)
        compositeDisposable.add(mDisposableTimer)
    }



    /**
     * Returns silently if the result, login_data or im_config is null; otherwise copies the im id
     * and usersig into loginData before saving it, so the stored user carries them.
     */
    fun handleLoginResult(result: LoginData?) {
        val loginData = result?.login_data
        val imConfig = result?.im_config
        if (result == null || loginData == null || imConfig == null) {
            return
        }

        loginData.im_id = imConfig.im_id
        loginData.userSig = imConfig.usersig
        saveLoginUser(loginData)

        // 600 and 602 both open RegisterStepActivity with the whole result, 601 only alerts and
        // stays here, and every other status opens MainActivity and finishes the host activity.
        when (result.register_status) {
            600 -> {
                activity?.let {
                    RegisterStepActivity.start(it, result)
                }
            }
            601 -> {
                showAlert("您提交成为医护人员的申请正在审核中")
            }
            602 -> {
                activity?.let {
                    RegisterStepActivity.start(it, result)
                }
            }
            else -> {
                activity?.let {
                    MainActivity.start(it)
                    it.finish()
                }

            }
        }
    }

    /**
     * requestFocus fails on a view that is not focusable, so both focus flags are set first.
     */
    fun focusPhoneInput() {
        binding.loginPhoneEt.isFocusable = true
        binding.loginPhoneEt.isFocusableInTouchMode = true
        binding.loginPhoneEt.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in initView, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * EventBus事件传递，使用@Subscribe注解
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(code: Int?) {
        // Only code 10 is handled; null and every other code are ignored. It sets agreed to true
        // and never clears it.
        if (code == 10) {
            agreed = true
            binding.loginAgreeIv.setImageDrawable(getDrawable(mActivity, if (agreed) R.drawable.agree else R.drawable.not_agree))
        }
    }

    /**
     * Stateless mapper from an interval tick to seconds left: tick 0 gives 60 - (0 + 1) = 59, and
     * tick 59 gives 0, which ends the countdown.
     */
    object mCountdownMapper : Function<Any, Long> {
        override fun apply(t: Any): Long {
            val countdownSeconds: Long = 60 // 读秒时间： 60s
            return countdownSeconds - (t as Long + 1)
        }
    }

    /**
     * Clickable part of the privacy text; it holds the fragment so a click can reach its
     * presenter, flag and binding.
     */
    class PrivacySpan(private val activity: FragmentActivity, private val fragment: LoginFragment) : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            // Overriding without calling super sets only the link colour, so the default link
            // styling is not applied.
            ds.color = getColor(activity, R.color.color_0066EE)
        }

        override fun onClick(widget: View) {
            // Requests the privacy info and marks the agreement as accepted in one tap, redrawing
            // the icon to match.
            fragment.presenter?.getPrivacyInfo()
            fragment.agreed = true
            fragment.binding.loginAgreeIv.setImageDrawable(getDrawable(fragment.mActivity, R.drawable.agree))
        }

    }
}
