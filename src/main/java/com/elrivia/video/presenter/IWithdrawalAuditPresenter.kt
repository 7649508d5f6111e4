/*
 * Presenter for the withdrawal audit screen; it adds no members beyond its base.
 */
package com.elrivia.video.presenter

import com.elrivia.video.activity.WithdrawalAuditActivity
import com.elrivia.video.contract.IWithdrawalAuditContract

class IWithdrawalAuditPresenter : IWithdrawalAuditContract.Presenter<WithdrawalAuditActivity>()
