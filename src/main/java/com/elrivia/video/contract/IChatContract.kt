/*
 * Pairs a chat view interface with an abstract presenter, whose view type V is any non-null type
 * and is not bound to that View interface.
 */
package com.elrivia.video.contract

import com.elrivia.video.bean.MedicalWorkersBeanInfo
import com.elrivia.video.library.mvp.presenter.BasePresenter
import com.tencent.TIMMessage

interface IChatContract
{
    /**
     * What the chat presenter reports to its screen.
     */
    interface View {
        /**
         * The message may be null, so implementations must handle a null message.
         */
        fun onNewMessage(message: TIMMessage?)
        fun showHistoryMessages(messages: List<TIMMessage>)
        fun onMessageUpdate(message: TIMMessage)
        /**
         * Hands back the failed message together with its error code and an optional description.
         */
        fun onSendFailed(code: Int, desc: String?, message: TIMMessage)
        fun showDoctorInfoDialog(result: MedicalWorkersBeanInfo?)
    }

    // Because V is unbounded, a subclass must choose View itself if it wants these callbacks.
    abstract class Presenter<V : Any> : BasePresenter<V>()
}
