/*
 * Lets the user verify or change the account phone number with an SMS code. The phoneType extra,
 * which defaults to 3, picks the mode: 1 locks the number field and loads the current number from
 * the presenter, while 2 and 3 leave the field editable. startCountdown wires the send-code button
 * to request a code and to run a 60-second countdown. The save button sends the number and code to
 * updatePhone, and onUpdateSuccess stores the number on the saved login user and closes the
 * screen.
 */
package com.elrivia.video.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.app.common.R
import app.databinding.ModifyPhoneBaseBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import app.skin.SkinResources.getColor
import app.util2.UserStore.getLoginUser
import app.util2.UserStore.saveLoginUser
import com.elrivia.video.bean.UserMobileBean
import com.elrivia.video.presenter.IUserPhonePresenter
import com.jakewharton.rxbinding2.view.RxView.clicks
import com.jakewharton.rxbinding2.view.RxView.enabled
import com.jakewharton.rxbinding2.widget.RxTextView.text
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class UserPhoneActivity : BaseMvpFragment<IUserPhonePresenter>(), BaseView {
    companion object {
        /**
         * initViews reads the value back; any value other than 1 gets the change title.
         */
        fun start(activity: Activity, phoneType: Int) {
            val intent = Intent(activity, UserPhoneActivity::class.java)
            intent.putExtra("phoneType", phoneType)
            activity.startActivity(intent)
        }
    }

    /**
     * Filled by showUserMobile. In mode 1 the code goes to its mobile field, not to the masked
     * text shown in the input.
     */
    var userMobile: UserMobileBean? = null
        private set
    private lateinit var binding: ModifyPhoneBaseBinding
    /**
     * Holds 3 until initViews reads the extra.
     */
    var phoneType = 3
        private set

    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_phone)
        return true
    }

    override fun initViews() {
        // With no intent, nothing is set up: no top bar, no countdown and no save handler.
        if (intent != null) {
            phoneType = intent.getIntExtra("phoneType", 3)
            initTopBarWithImage(if (phoneType == 1) "验证手机号" else "修改", true,
                -1, {
                    finish()
                })


            // Each known mode wires the countdown once; a value outside 1 to 3 skips it, so the
            // send button does nothing.
            when (phoneType) {
                1 -> {
                    // Mode 1 makes the field read-only because it shows the masked number;
                    // focusPhoneInput can unlock it later.
                    binding.modifyPhoneEt.isFocusable = false
                    binding.modifyPhoneEt.isFocusableInTouchMode = false
                    startCountdown()
                    presenter?.loadUserMobile()
                }
                2 -> {
                    startCountdown()
                    binding.modifyPhoneEt.isFocusable = true
                    binding.modifyPhoneEt.isFocusableInTouchMode = true
                }
                3 -> {
                    startCountdown()
                    binding.modifyPhoneEt.isFocusable = true
                    binding.modifyPhoneEt.isFocusableInTouchMode = true
                }
            }

            bindThrottledClick(binding.saveText, Consumer<Any> {
                // Both fields only have to be non-empty; no format is checked here.
                if (binding.modifyPhoneEt.text.toString().isEmpty()) {
                    showToast("手机号不能为空")
                    return@Consumer
                }
                if (binding.modifyPhoneCodeEt.text.toString().isEmpty()) {
                    showToast("请输入验证码")
                    return@Consumer
                }
                presenter?.updatePhone(binding.modifyPhoneEt.text.toString(), binding.modifyPhoneCodeEt.text.toString())
            })
        }
    }

    @SuppressLint("AutoDispose")
    fun startCountdown() {
        val mObservableCountTime: Observable<Long?> = clicks(binding.modifyPhoneCodeSendTv)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMap { o: Any? ->
                val phone: String = binding.modifyPhoneEt.getText().toString()
                // An empty field ends this click with no emission, so the button stays enabled and
                // no countdown starts.
                if (TextUtils.isEmpty(phone)) { //手机号码是否为空
                    showToast("手机号不能为空")
                    return@flatMap Observable.empty<Boolean>()
                }
                Observable.just(true)
            }
            .flatMap {
                // A disabled view delivers no clicks, so no new countdown can start while one is
                // running.
                enabled(binding.modifyPhoneCodeSendTv).accept(false)
                text(binding.modifyPhoneCodeSendTv).accept("剩余 (60)")
                binding.modifyPhoneCodeSendTv.setTextColor(
                    getColor(binding.modifyPhoneCodeSendTv.context, R.color.color_2563EB)
                )

                // Only modes 1 and 3 request a code. In mode 1, if userMobile has not loaded yet,
                // the request is skipped but the countdown still runs.
                when(phoneType){
                    1->{
                        userMobile?.let {
                            // The !! throws if the loaded record has no mobile.
                            presenter?.sendSmsCode(it.mobile!!, "change_mobile")
                        }
                    }
                    3->{
                        presenter?.sendSmsCode(binding.modifyPhoneEt.text.toString(), "change_mobile")
                    }
                }


                // Emits 0 to 59 on the io scheduler, mapped to the seconds left. The first tick,
                // after 1 second, gives 60-(0+1)=59, and the 60th gives 0, after which the stream
                // completes.
                Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                    .take(60)
                    .map { aLong: Long -> 60 - (aLong + 1) }
            }
            .observeOn(AndroidSchedulers.mainThread())

        val mConsumerCountTime = Consumer { aLong: Long? ->
            if (aLong == 0L) {
                enabled(binding.modifyPhoneCodeSendTv).accept(true)
                text(binding.modifyPhoneCodeSendTv).accept("重新发送")
                binding.modifyPhoneCodeSendTv.setTextColor(
                    getColor(
                        binding.modifyPhoneCodeSendTv.context, R.color.color_333333
                    )
                )
            } else {
                text(binding.modifyPhoneCodeSendTv).accept("(" + aLong + ")")
                binding.modifyPhoneCodeSendTv.setTextColor(
                    getColor(binding.modifyPhoneCodeSendTv.context, R.color.color_2563EB))
            }
        }
        // The subscription is added to the lifecycle disposables so it can be disposed together
        // with them.
        getLifecycleDisposables().add(mObservableCountTime.subscribe(mConsumerCountTime))
    }

    /**
     * A null result still clears userMobile but leaves the field text unchanged.
     */
    fun showUserMobile(result: UserMobileBean?) {
        this.userMobile = result
        result?.let {
            binding.modifyPhoneEt.setText(result.encryption_mobile)
        }
    }

    /**
     * Undoes the lock that mode 1 sets and moves the cursor into the field.
     */
    fun focusPhoneInput() {
        binding.modifyPhoneEt.isFocusable = true
        binding.modifyPhoneEt.isFocusableInTouchMode = true
        binding.modifyPhoneEt.requestFocus()
    }

    fun onUpdateSuccess() {
        // The new number is the login from now on: the saved user and the login phone take it.
        getLoginUser()?.let { it.mobile = binding.modifyPhoneEt.text.toString(); saveLoginUser(it) }
        showToast("更新成功")
        finish()
    }

}
