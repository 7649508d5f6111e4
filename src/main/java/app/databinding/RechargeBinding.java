/*
 * Holds the views of a recharge screen: an amount input, a commit button, an option list, and two
 * payment-option rows, each made of an icon and a label. The constructor stores the views that the
 * subclass looked up and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RechargeBinding extends ViewDataBinding {
  public final TextView chargeCommitTv;

  public final ImageView alipayIv;

  public final TextView alipayTv;

  /**
   * This EditText takes the amount the user types. RechargeBindingImpl only styles its background.
   */
  public final EditText inputEt;

  /**
   * RechargeBindingImpl sets neither an adapter nor a layout manager on this list.
   */
  public final RecyclerView recyclerView;

  public final ImageView wechatIv;

  public final TextView wechatTv;

  public RechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargeCommitTv, ImageView rechargeAlipayIv,
      TextView rechargeAlipayTv, EditText rechargeInputEt, RecyclerView rechargeRecyclerView,
      TextView rechargeTopTv, TextView rechargeTypeTv, ImageView rechargeWechatIv,
      TextView rechargeWechatTv, TextView rulesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeCommitTv = chargeCommitTv;
    this.alipayIv = rechargeAlipayIv;
    this.alipayTv = rechargeAlipayTv;
    this.inputEt = rechargeInputEt;
    this.recyclerView = rechargeRecyclerView;
    this.wechatIv = rechargeWechatIv;
    this.wechatTv = rechargeWechatTv;
  }

}
