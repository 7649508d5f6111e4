/*
 * Abstract binding for a friend-notification row. It exposes the agree and disagree buttons, the
 * avatar image, and the hospital, info and name text views, plus the bean last bound. The
 * constructor stores each view argument in the field that matches its position in the argument
 * list.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.FriendsNotifyItemBean;
import com.elrivia.video.view.SimpleImageView;

public abstract class FriendsNotifyItemBinding extends ViewDataBinding {
  public final TextView agreeTv;

  public final TextView disagreeTv;

  public final SimpleImageView headerIv;

  public final TextView hospitalTv;

  public final TextView infoTv;

  public final TextView nameTv;

  /**
   * The row data that the implementation reads in executeBindings; it stays null until an item is
   * set.
   */
  public FriendsNotifyItemBean mItem;

  public FriendsNotifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView friendsNotifyAgreeTv, TextView friendsNotifyDisagreeTv,
      SimpleImageView friendsNotifyHeaderIv, TextView friendsNotifyHospitalTv,
      TextView friendsNotifyInfoTv, TextView friendsNotifyNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTv = friendsNotifyAgreeTv;
    this.disagreeTv = friendsNotifyDisagreeTv;
    this.headerIv = friendsNotifyHeaderIv;
    this.hospitalTv = friendsNotifyHospitalTv;
    this.infoTv = friendsNotifyInfoTv;
    this.nameTv = friendsNotifyNameTv;
  }
}
