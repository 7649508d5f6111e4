/*
 * Declares the patient-invitation presenter for InvitePatientsActivity; it adds nothing beyond its
 * contract's base presenter.
 */
package com.elrivia.video.presenter

import com.elrivia.video.activity.InvitePatientsActivity
import com.elrivia.video.contract.InvitePatientsContract

class InvitePatientsPresenter : InvitePatientsContract.Presenter<InvitePatientsActivity>()
