/*
 * Edits a department phone number. initViews asks the presenter for the phone list and wires the
 * save button. showLoginInfo takes the hospital and department from the login's application data
 * and requests that department's phone. showPhone then fills the field and remembers the record
 * id, which save sends back together with the edited number.
 */
package com.elrivia.video.activity

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.DepartmentBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import com.elrivia.video.R
import com.elrivia.video.bean.DepartmentPhone
import com.elrivia.video.bean.LoginInfo
import com.elrivia.video.presenter.IDepartmentPhonePresenter
import io.reactivex.functions.Consumer

class DepartmentPhoneActivity : BaseMvpFragment<IDepartmentPhonePresenter>(), BaseView {

    private lateinit var binding: DepartmentBinding
    /**
     * Id of the loaded phone record; 0 until showPhone runs, and null if that result or its id was
     * null.
     */
    private var phoneId: Int? = 0

    companion object Launcher {
        /**
         * Can only be launched from ModifyPhoneActivity and carries no extras.
         */
        fun start(modifyPhoneActivity: ModifyPhoneActivity) {
            val intent = Intent(modifyPhoneActivity, DepartmentPhoneActivity::class.java)
            modifyPhoneActivity.startActivity(intent)
        }
    }

    override fun initViews() {
        initTopBarWithImage("修改", true, -1) {
            finish()
        }
        presenter?.loadPhoneList()
        bindThrottledClick(binding.saveTv, Consumer {
            if (binding.phoneEt.text.toString().isEmpty()){
                showToast("请输入部门电话")
                return@Consumer
            }

            // Sends phoneId as it stands, so a save made before showPhone runs passes 0.
            presenter?.updatePhone(phoneId, binding.phoneEt.text.toString())
        })
    }

    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView<DepartmentBinding>(this, R.layout.activity_department_phone)
        return true
    }

    fun showPhone(result: DepartmentPhone?) {
        binding.phoneEt.setText(result?.phone)
        phoneId = result?.id
    }

    fun showLoginInfo(result: LoginInfo?) {
        // Without application data no department lookup is made, and the field stays as it was.
        result?.medical_workers_apply_data?.let {
            presenter?.loadDepartmentPhone(it.hospital_id, it.department_id)
        }
    }
}
