/*
 * Holds the money, time and title text views of a withdrawal-record row and the
 * WithdrawalRecordItemBean last bound to it. The constructor just stores the views passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.WithdrawalRecordItemBean;

public abstract class WithdrawalRecordBinding2 extends ViewDataBinding {
  public final TextView moneyTv;

  public final TextView timeTv;

  public final TextView titleTv;

  /**
   * WithdrawalRecordBindingImpl2 writes this field in setWithdrawalRecordItem and reads it at each
   * bind. It stays null until then.
   */
  public WithdrawalRecordItemBean withdrawalRecord;

  public WithdrawalRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemWithdrawalRecordMoneyTv, TextView itemWithdrawalRecordTimeTv,
      TextView itemWithdrawalRecordTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyTv = itemWithdrawalRecordMoneyTv;
    this.timeTv = itemWithdrawalRecordTimeTv;
    this.titleTv = itemWithdrawalRecordTitleTv;
  }
}
