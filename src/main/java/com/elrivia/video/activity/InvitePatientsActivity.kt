/*
 * Shows an invitation card whose avatar URL, name, title and code-image URL all arrive as string
 * extras from start. initViews reads these values, binds the stored login user and user profile
 * into the layout, and loads both images.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.PatientsBaseBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import app.util2.UserStore.getLoginUser
import app.util2.UserStore.getUserProfile
import com.bumptech.glide.Glide
import com.elrivia.video.R
import com.elrivia.video.library.image.ImageUtils
import com.elrivia.video.presenter.InvitePatientsPresenter

class InvitePatientsActivity : BaseMvpFragment<InvitePatientsPresenter>(),BaseView {

    private lateinit var binding: PatientsBaseBinding
    private var imageUrl = ""
    private var patientsName = ""
    private var patientsTitle = ""
    private var codeShow = ""

    companion object Launcher {
        /**
         * The four extra keys must match the names read in initViews, and code_show is later
         * loaded as an image source.
         */
        fun start(activity: Activity, imageUrl:String, patientsName:String, patientsTitle:String, code_show:String) {
            val intent = Intent(activity, InvitePatientsActivity::class.java)
            intent.putExtra("imageUrl", imageUrl)
            intent.putExtra("patientsName", patientsName)
            intent.putExtra("patientsTitle", patientsTitle)
            intent.putExtra("code_show", code_show)
            activity.startActivity(intent)
        }
    }

    override fun initViews() {
        initTopBarWithImage("邀请用户", true, -1) {finish()}
        // A missing extra makes getStringExtra return null, and toString on that null gives the
        // text "null", so these fields are never null.
        imageUrl = intent.getStringExtra("imageUrl").toString()
        patientsName = intent.getStringExtra("patientsName").toString()
        patientsTitle = intent.getStringExtra("patientsTitle").toString()
        codeShow = intent.getStringExtra("code_show").toString()
        // Passes the stored login user and profile into the binding by variable id, so the
        // layout's expressions can read them.
        binding.setVariable(8, getLoginUser())
        binding.setVariable(15, getUserProfile())
        binding.nameText.text = patientsName
        binding.titleText.text = patientsTitle
        // Loads the avatar at 120 by 120, with icon_default_header as the fallback drawable.
        ImageUtils.obtain().loadImageDp(binding.headerImage, imageUrl, 120, 120, false, R.drawable.icon_default_header, true)
        // Glide is tied to this activity, so the request follows its lifecycle.
        Glide.with(this).load(codeShow).into(binding.codeImage)
    }

    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView<PatientsBaseBinding>(this, R.layout.activity_invite_patients)
        return true
    }
}
