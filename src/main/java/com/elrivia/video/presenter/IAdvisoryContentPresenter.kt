/*
 * Presenter bound to AdvisoryContentActivity that declares no members of its own.
 */
package com.elrivia.video.presenter

import com.elrivia.video.activity.AdvisoryContentActivity
import com.elrivia.video.contract.IAdvisoryContentContract

class IAdvisoryContentPresenter : IAdvisoryContentContract.Presenter<AdvisoryContentActivity>()
