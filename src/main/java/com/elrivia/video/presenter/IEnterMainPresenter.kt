/*
 * Presenter for the entry screen; its body adds nothing to the contract base.
 */
package com.elrivia.video.presenter

import com.elrivia.video.activity.EnterMainActivity
import com.elrivia.video.contract.IEnterMainContract

class IEnterMainPresenter : IEnterMainContract.Presenter<EnterMainActivity>() {

}
