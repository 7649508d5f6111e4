/*
 * Ties SplashActivity to the splash contract's presenter base and adds no behaviour.
 */
package com.elrivia.video.presenter

import com.elrivia.video.activity.SplashActivity
import com.elrivia.video.contract.ISplashContract

class SplashPresenter : ISplashContract.Presenter<SplashActivity>()
