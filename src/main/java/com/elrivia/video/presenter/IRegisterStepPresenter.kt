/*
 * Presenter for the registration step screen; it adds no members beyond its base.
 */
package com.elrivia.video.presenter

import com.elrivia.video.activity.RegisterStepActivity
import com.elrivia.video.contract.IRegisterStepContract

class IRegisterStepPresenter : IRegisterStepContract.Presenter<RegisterStepActivity>()
