/*
 * Presenter for the audio list contract, using Any as its view type and declaring no members.
 */
package com.elrivia.video.presenter

import com.elrivia.video.contract.IAudioListContract

class IAudioListPresenter : IAudioListContract.Presenter<Any>()
