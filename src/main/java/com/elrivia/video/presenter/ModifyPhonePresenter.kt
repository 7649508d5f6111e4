/*
 * Declares the phone-change presenter for ModifyPhoneActivity with no members of its own.
 */
package com.elrivia.video.presenter

import com.elrivia.video.activity.ModifyPhoneActivity
import com.elrivia.video.contract.IModifyPhoneContract

class ModifyPhonePresenter : IModifyPhoneContract.Presenter<ModifyPhoneActivity>()
