/*
 * Base activity that the app's screens extend. onCreate pushes the activity onto ActivityStack,
 * sets the layout from getLayoutId unless shouldSkipContentView says otherwise, and runs
 * ActivityInjector. onDestroy closes dialogs, clears the Rx containers and calls
 * ActivityStack.finishActivity before the framework teardown. In between, helpers keep one
 * instance of each overlay in a field: one AlertView, one loading ProgressDialog with its inflated
 * layout, one bottom sheet and one reused Toast, so each show call replaces or updates the
 * previous one. The top bar helpers all work on the window's decor view through TopBarHelper.
 */
package app.mvp.base

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.alertview.AlertView
import com.bigkoo.alertview.OnItemClickListener
import com.jakewharton.rxbinding2.view.RxView
import app.R
import app.doctor.dialog.BottomSheetDialog
import app.mvp.view.BaseView
import app.util2.ActivityInjector
import app.util2.ActivityStack
import app.util2.LogUtil2
import app.util2.TopBarHelper
import app.util2.ViewLayoutHelper
import app.util2.logout5
import app.util.dp2px
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

abstract class BaseActivity : AppCompatActivity(), BaseView {
    /**
     * Single bottom sheet slot shared by every sheet-showing method below; each one replaces the
     * previous sheet through dismissBottomDialog.
     */
    private var bottomDialog: QMUIBottomSheet? = null
    private var alertView: AlertView? = null
    /**
     * Created lazily by initLoadingDialog and reset to null on dismiss, so the first showing after
     * a dismiss builds a fresh dialog.
     */
    private var loadingDialog: ProgressDialog? = null
    /**
     * Inflated together with the dialog and installed as its content only after show().
     */
    private var loadingView: View? = null
    private var loadingText: TextView? = null
    private var progressDialog: ProgressDialog? = null
    private var toast: Toast? = null
    /**
     * Subclasses reach the first two containers through the getters; mainDisposables has no getter
     * and is the only one disposed rather than cleared in onDestroy.
     */
    private var lifecycleDisposables: CompositeDisposable = CompositeDisposable()
    private var requestDisposables: CompositeDisposable = CompositeDisposable()
    private var mainDisposables: CompositeDisposable = CompositeDisposable()
    fun getLifecycleDisposables(): CompositeDisposable {
        return lifecycleDisposables
    }

    fun getRequestDisposables(): CompositeDisposable {
        return requestDisposables
    }

    /**
     * Return true when the subclass sets its own content; otherwise getLayoutId must return a real
     * layout resource, because onCreate passes its value straight to setContentView.
     */
    open fun shouldSkipContentView(): Boolean {
        return false
    }

    open fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with ActivityStack.finishActivity in onDestroy.
        ActivityStack.getInstance().push(this)
        if (!shouldSkipContentView()) {
            setContentView(getLayoutId())
        }
        // Any exception from injection is only printed, and the activity carries on.
        try {
            ActivityInjector.inject(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showAlertView(
        msg: String?,
        other: Array<String?>?,
        onItemClickListener: OnItemClickListener?
    ): AlertView? {
        // Passes -1 as the cancel color and a fixed cancel label; everything else goes through
        // showAlertViewFull.
        return showAlertViewWithCancelColor(-1, msg, "取消", other, onItemClickListener)
    }

    fun showAlertViewWithCancelColor(
        cancelColor: Int,
        msg: String?,
        cancel: String?,
        other: Array<String?>?,
        onItemClickListener: OnItemClickListener?
    ): AlertView? {
        return showAlertViewFull(null, cancelColor, msg, cancel, other, onItemClickListener)
    }

    fun showAlertViewFull(
        title: String?,
        cancelColor: Int,
        msg: String?,
        cancel: String?,
        other: Array<String?>?,
        onItemClickListener: OnItemClickListener?
    ): AlertView? {
        // Only one alert is tracked, so an open one is dismissed before the new one replaces it in
        // the field.
        if (alertView != null) {
            alertView!!.dismiss()
        }
        LogUtil2.log("cancelColor====$cancelColor")
        alertView = AlertView(
            cancelColor,
            title,
            msg,
            cancel,
            null,
            other,
            this,
            AlertView.Style.Alert,
            onItemClickListener
        )
        // The same cancelColor goes both to the AlertView constructor and to
        // TopBarHelper.styleAlertCancel.
        TopBarHelper.styleAlertCancel(alertView!!, cancelColor)
        alertView!!.setCancelable(true)
        alertView!!.show()
        return alertView
    }

    /**
     * Null until a loading call first runs, and null again after dismissLoadingDialog.
     */
    val loadHUD: ProgressDialog?
        get() = loadingDialog

    fun showLoading() {
        showLoadingWithMessage(getString(R.string.loading))
    }

    open fun showLoadingWithMessage(message: String?) {
        try {
            // A finishing activity cannot show a dialog, so the call is dropped.
            if (isFinishing()) {
                return
            }
            initLoadingDialog()
            // The text is set before the isShowing check, so calling again while the dialog is up
            // only changes its message.
            loadingText?.text = message
            if (loadingDialog!!.isShowing()) {
                return
            }
            // setContentView comes after show(): the dialog builds its own layout when it is first
            // shown, and setting the view afterwards replaces that layout with loadingView.
            loadingDialog!!.show()
            loadingDialog!!.setContentView(loadingView!!)
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure the half-built dialog is dropped, so the next call starts from
            // scratch.
            dismissLoadingDialog()
        }
    }

    open fun dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing()) {
                loadingDialog!!.dismiss()
            }
            // The fields are cleared even when the dialog was not showing, which makes
            // initLoadingDialog build a new dialog and view next time.
            loadingDialog = null
            loadingText = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog(this, R.style.LoadingDialog)
            loadingDialog!!.isIndeterminate = true
            // Back can cancel the dialog, but an outside touch cannot.
            loadingDialog!!.setCanceledOnTouchOutside(false)
            loadingDialog!!.setCancelable(true)
            // Inflated against the decor view for its layout params but not attached (false);
            // showLoadingWithMessage makes it the dialog's content.
            loadingView = layoutInflater.inflate(
                R.layout.dialog_loading,
                window.decorView as ViewGroup, false
            )
            loadingText = loadingView?.findViewById(R.id.loading_text)
        }
    }

    open fun dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing()) {
                progressDialog!!.dismiss()
            }
            progressDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("AutoDispose", "CheckResult")
    fun bindThrottledClick(view: View?, action1: Consumer<Any>) {
        // throttleFirst passes the first click and drops the rest for the next 1000 ms. For
        // example, taps at 0, 400 and 1200 ms run action1 at 0 and at 1200.
        RxView.clicks(view!!)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(action1)
    }


    override fun onDestroy() {
        // Dialogs are closed before super.onDestroy, while the window still exists.
        dismissLoadingDialog()
        dismissProgressDialog()
        if (bottomDialog != null) {
            bottomDialog!!.dismiss()
            bottomDialog = null
        }
        // clear() disposes the held subscriptions but leaves the container usable. dispose() on
        // mainDisposables also makes it dispose anything added to it later.
        if (lifecycleDisposables.size() > 0) {
            lifecycleDisposables.clear()
        }
        if (requestDisposables.size() > 0) {
            requestDisposables.clear()
        }
        mainDisposables.dispose()
        ActivityStack.getInstance().finishActivity(this)
        super.onDestroy()
    }

    fun hideSoftKeyboard() {
        try {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val focus = currentFocus
            // A focused view is needed because its window token tells which window's keyboard to
            // hide; with no focus nothing happens.
            if (imm.isActive && focus != null) {
                val token = focus.windowToken
                if (token != null) {
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissBottomDialog() {
        if (bottomDialog != null) {
            bottomDialog!!.dismiss()
        }
        bottomDialog = null
        // Runs even when no sheet was open, so every sheet-showing method hides the keyboard
        // before opening its own sheet.
        hideSoftKeyboard()
    }


    /**
     * Not cancelable by back or outside touch; the caller must close it through
     * dismissBottomDialog. Margin is in dp, converted with dp2px.
     */
    fun showBottomDialogWithMargin(view: View?, margin: Int = 20) {
        if (isFinishing()) {
            return
        }
        dismissBottomDialog()
        bottomDialog = BottomSheetDialog(this)
        bottomDialog!!.setContentView(view!!)
        // The margin is applied on all four sides, for example dp2px(20) for the default of 20.
        ViewLayoutHelper.setAllMargins(view, dp2px(margin))
        bottomDialog!!.setCanceledOnTouchOutside(false)
        bottomDialog!!.setCancelable(false)
        bottomDialog!!.show()
    }

    /**
     * Like showCancelableDialog, but it leaves cancelability at BottomSheetDialog's own settings
     * and always uses a 20 dp margin.
     */
    fun dialogShowChatMenu(view: View?) {
        if (isFinishing()) {
            return
        }
        dismissBottomDialog()
        bottomDialog = BottomSheetDialog(this)
        bottomDialog!!.setContentView(view!!)
        ViewLayoutHelper.setAllMargins(view, dp2px(20))
        bottomDialog!!.show()
    }

    /**
     * Forwards no image and no click listener, and passes the margin flag through.
     */
    fun initTopBar(title: String?, isSetTopBarMargin: Boolean): QMUIQQFaceView {
        return initTopBarFull(title, false, 0, null, isSetTopBarMargin)
    }

    /**
     * Unlike initTopBarFull, this one always passes true as the top bar margin flag to
     * TopBarHelper.setupTopBar.
     */
    fun initTopBarWithImage(
        title: String?, isShow: Boolean = false,
        imgSrc: Int = 0, onClickListener: View.OnClickListener? = null
    ): QMUIQQFaceView {
        val window: Window = this.window
        return TopBarHelper.setupTopBar(
            window.decorView,
            title,
            isShow,
            imgSrc,
            onClickListener,
            true
        )
    }

    /**
     * initTopBar ends here too, so both go through the same TopBarHelper.setupTopBar call on the
     * decor view.
     */
    fun initTopBarFull(
        title: String?, isShow: Boolean, imgSrc: Int, onClickListener: View.OnClickListener?,
        isSetTopBarMargin: Boolean
    ): QMUIQQFaceView {
        val window = window
        return TopBarHelper.setupTopBar(
            window.decorView,
            title,
            isShow,
            imgSrc,
            onClickListener,
            isSetTopBarMargin
        )
    }

    /**
     * Returns the Button that TopBarHelper creates, while the image variants below return nothing.
     */
    fun addRightTextButton(
        text: String?,
        onClickListener: View.OnClickListener?
    ): Button {
        val window: Window = this.window
        return TopBarHelper.addRightTextButton(window.decorView, text, onClickListener)
    }

    fun addRightImageButton(imgSrc: Int, onClickListener: View.OnClickListener?) {
        val window: Window = this.window
        TopBarHelper.addRightImageButton(window.decorView, imgSrc, onClickListener)
    }

    fun addLeftImageButton(imgSrc: Int, onClickListener: View.OnClickListener?) {
        val window: Window = this.window
        TopBarHelper.addLeftImageButton(window.decorView, imgSrc, onClickListener)
    }

    /**
     * isCancelable sets both back-press and outside-touch dismissal; dialogShow calls this with
     * true.
     */
    fun showCancelableDialog(view: View?, isCancelable: Boolean = true) {
        if (isFinishing()) {
            return
        }
        dismissBottomDialog()
        bottomDialog = BottomSheetDialog(
            this
        )
        bottomDialog!!.setContentView(view!!)
        ViewLayoutHelper.setAllMargins(view, dp2px(20))
        bottomDialog!!.setCanceledOnTouchOutside(isCancelable)
        bottomDialog!!.setCancelable(isCancelable)
        bottomDialog!!.show()
    }

    open fun showToast(msg: String?) {
        // Posted to the UI thread so callers on background threads can use it; null or empty
        // messages, and calls while the activity is finishing, are ignored.
        runOnUiThread {
            if (!TextUtils.isEmpty(msg) && !isFinishing()) {
                // One Toast is reused, so later calls replace its text in place instead of queuing
                // new toasts.
                if (toast == null) {
                    toast = Toast.makeText(this@BaseActivity, msg, Toast.LENGTH_SHORT)
                    toast?.setGravity(Gravity.CENTER, 0, 0)
                } else {
                    toast!!.setText(msg)
                }
                toast!!.show()
            }
        }
    }

    open fun applyStatusBarStyle() {
        // Subclasses override this to style the status bar; the base version calls logout5 with
        // this activity.
        logout5(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * dialogShow and dialogShowShop are shorthands: a cancelable sheet, and a sheet that cannot be
     * cancelled with a 20 dp margin.
     */
    fun dialogShow(view: View?) {
        showCancelableDialog(view, true)
    }


    fun dialogShowShop(view: View?) {
        showBottomDialogWithMargin(view, 20)
    }

    companion object {
    }


}
