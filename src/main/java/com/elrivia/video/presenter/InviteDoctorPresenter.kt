/*
 * Declares the doctor-invitation presenter for InviteDoctorActivity; it adds nothing beyond its
 * contract's base presenter.
 */
package com.elrivia.video.presenter

import com.elrivia.video.activity.InviteDoctorActivity
import com.elrivia.video.contract.InviteDoctorContract

class InviteDoctorPresenter : InviteDoctorContract.Presenter<InviteDoctorActivity>()
