/*
 * Chooses its mode in initViews from the optional "id" extra. For the user's own profile, taps
 * change the gender and goodIds fields, and onActivityResult takes the picked specialties back.
 * The save button then sends the name, gender and goodIds to the presenter, with avatar and
 * entry_time taken from the loaded profile. For another doctor, the button opens a dialog and
 * sends a friend request with the typed name. The presenter answers through showUserProfile, which
 * fills the rows and sets the fields that are edited.
 */
package com.elrivia.video.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.PersonalInfoBinding
import app.doctor.dialog.AddFriendDialog
import app.drawable.ImageViewBinder
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import com.elrivia.video.R
import com.elrivia.video.bean.DoctorItemBean
import com.elrivia.video.bean.Good
import com.elrivia.video.bean.UserProfileBean
import com.elrivia.video.presenter.PersonalProfilePresenter
import com.elrivia.video.view.PersonalSettingInputView

/**
 * A doctor's profile. Started with an id it shows that doctor and sends a friend request; without
 * one it shows the user's own profile, whose name, gender and specialties can be changed and saved.
 */
class PersonalProfileActivity : BaseMvpFragment<PersonalProfilePresenter>(), BaseView {
    private lateinit var binding: PersonalInfoBinding
    private var profile: UserProfileBean? = null
    private var gender: String? = null
    private var goodIds: String? = null

    /**
     * Returns true and, inside apply, inflates the layout through data binding, which also makes
     * it the content view. binding must be assigned here because initViews reads it.
     */
    override fun shouldSkipContentView() =
        true.apply {
            binding = DataBindingUtil.setContentView(this@PersonalProfileActivity, R.layout.activity_personal_profile)
        }

    override fun initViews() {
        // The extra reads back as null when start was given a null id, and that selects the
        // own-profile mode.
        val id = intent.getSerializableExtra("id") as Int?
        initTopBarWithImage(if (id == null) "我的资料" else "个人资料", true, -1) { finish() }
        if (id == null) {
            binding.personalName.setCanEdit(true)
            onTap(binding.personalSex) {
                showAlertView("性别", arrayOf<String?>("男", "女")) { _, position ->
                    if (position >= 0) {
                        // The picked position becomes the gender code: position 0 gives "1" and
                        // position 1 gives "2". A negative position changes nothing.
                        gender = (position + 1).toString()
                        binding.personalSex.setTextInfo(genderText())
                    }
                }
            }
            // ModifyGoodActivity answers with result code 10002 (onActivityResult).
            onTap(binding.personalGoodAt) { ModifyGoodActivity.start(this, goodIds ?: "") }
            binding.personalBottomBtn1.text = "保存"
            bindThrottledClick(binding.personalBottomBtn1) {
                // Avatar and entry_time are sent back unchanged from the last loaded profile. Both
                // are null if the profile has not arrived yet.
                presenter?.updateProfile(binding.personalName.binding.personalInputEt.text.toString(),
                    profile?.avatar, gender, goodIds, profile?.entry_time)
            }
            presenter?.loadProfile()
        } else {
            binding.personalTipTv.visibility = View.GONE
            binding.personalBottomBtn1.text = "申请好友"
            bindThrottledClick(binding.personalBottomBtn1) {
                AddFriendDialog(this).apply {
                    callback = object : AddFriendDialog.InputListener {
                        override fun onInput(name: String) {
                            // The dialog is closed before the request goes out. id is the shown
                            // doctor and name is the text the user typed.
                            dismiss()
                            presenter?.applyForChange(id.toString(), name)
                        }
                    }
                    show()
                }
            }
            // Only this branch loads a profile by id; the own profile comes from loadProfile
            // above.
            presenter?.loadDoctorProfile(id)
        }
    }

    /**
     * The read-only field takes its own taps, so both it and the row get the action.
     */
    private fun onTap(view: PersonalSettingInputView, action: () -> Unit) {
        // Both listeners run the same action, so one tap on either the row or the field triggers
        // it once.
        view.setOnClickListener { action() }
        view.binding.personalInputEt.setOnClickListener { action() }
    }

    /**
     * Maps the codes set in the gender picker back to labels. Any other value, null included,
     * shows as empty.
     */
    private fun genderText() = when (gender) {
        "1" -> "男"
        "2" -> "女"
        else -> ""
    }

    /**
     * Joins the names with the Chinese enumeration comma. A missing name counts as empty, and a
     * null list gives null.
     */
    private fun goodNames(goods: List<Good>?) = goods?.joinToString("、") { it.name.orEmpty() }

    fun showUserProfile(result: UserProfileBean?) {
        // Keeps the loaded values, so saving sends them back unchanged unless the user changed
        // gender or specialties.
        profile = result
        gender = result?.gender
        goodIds = result?.good_ids
        ImageViewBinder.bindImage(binding.personalHeaderIv, result?.avatar_show, null, 56f, 56f, null, null)
        binding.personalName.setTextInfo(result?.name)
        binding.personalSex.setTextInfo(genderText())
        binding.personalHospital.setTextInfo(result?.hospital_name)
        binding.personalDepartment.setTextInfo(result?.department_name)
        binding.personalTitleName.setTextInfo(result?.title_name)
        binding.personalGoodAt.setTextInfo(goodNames(result?.good))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val goods = data?.getParcelableArrayListExtra<Good>("result_goods")
        // A result is taken only with request code 10001, result code 10002 and a goods list;
        // anything else leaves goodIds as it was.
        if (requestCode == 10001 && resultCode == 10002 && goods != null) {
            // For example, goods with ids 3 and 7 give goodIds "3,7", while the row shows their
            // names.
            goodIds = goods.joinToString(",") { it.id.toString() }
            binding.personalGoodAt.setTextInfo(goodNames(goods))
        }
    }

    companion object {
        fun start(context: Context, id: Int?) {
            // A null id is still put as an extra, and it reads back as null in initViews.
            context.startActivity(Intent(context, PersonalProfileActivity::class.java).putExtra("id", id))
        }

        /**
         * The list row's bean is not needed: the profile is loaded by id.
         */
        fun startWithBean(context: Context, id: Int?, bean: DoctorItemBean) = start(context, id)
    }
}
