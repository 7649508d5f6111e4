/*
 * Abstract data binding for a doctor list item. It holds the avatar image, six text views and an
 * mItem variable of type DoctorItemBean, all public. The constructor stores the views under
 * shorter names; for example, the itemInviteDoctor argument becomes inviteTv.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.DoctorItemBean;
import com.elrivia.video.view.SimpleImageView;

public abstract class DoctorItemBinding extends ViewDataBinding {
  public final SimpleImageView headerIv;

  public final TextView hospitalTv;

  public final TextView identifyTv;

  public final TextView infoTv;

  public final TextView inviteTv;

  public final TextView nameTv;

  public final TextView onlineStatusTv;

  /**
   * Not final and not set by this constructor, so it stays null until something assigns an item.
   */
  public DoctorItemBean mItem;

  public DoctorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleImageView itemHeaderIv, TextView itemHospitalTv, TextView itemIdentifyTv,
      TextView itemInfoTv, TextView itemInviteDoctor, TextView itemNameTv,
      TextView itemOnlineStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIv = itemHeaderIv;
    this.hospitalTv = itemHospitalTv;
    this.identifyTv = itemIdentifyTv;
    this.infoTv = itemInfoTv;
    this.inviteTv = itemInviteDoctor;
    this.nameTv = itemNameTv;
    this.onlineStatusTv = itemOnlineStatusTv;
  }
}
