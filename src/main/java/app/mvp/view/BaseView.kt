package app.mvp.view

/**
 * The view side of a screen's presenter: what BasePresenter attaches and what every screen base
 * (BaseActivity, BaseMvpFragment2) implements.
 */
interface BaseView
