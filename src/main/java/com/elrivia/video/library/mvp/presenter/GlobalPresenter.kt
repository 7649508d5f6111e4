/*
 * A concrete BasePresenter typed to plain BaseView, adding no behaviour.
 */
package com.elrivia.video.library.mvp.presenter

import app.mvp.view.BaseView

class GlobalPresenter: BasePresenter<BaseView>() {

}
