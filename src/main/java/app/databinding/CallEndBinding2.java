/*
 * Holds the views of a call-end card: a cost text, an avatar image, and hospital, name and title
 * texts. It also holds the CallEndItemBean last set on the card. The constructor only stores the
 * views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.CallEndItemBean;
import com.elrivia.video.view.SimpleImageView;

public abstract class CallEndBinding2 extends ViewDataBinding {
  public final TextView costInfoTv;

  public final SimpleImageView headerSiv;

  public final TextView hospitalTv;

  public final TextView nameTv;

  public final TextView titleTv;

  /**
   * CallEndBindingImpl writes this field in its setter and reads it at each bind. It stays null
   * until an item is set.
   */
  public CallEndItemBean callEndItem;

  public CallEndBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endCostInfoTv, SimpleImageView endHeaderSiv, TextView endHospitalTv,
      TextView endNameTv, TextView endTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costInfoTv = endCostInfoTv;
    this.headerSiv = endHeaderSiv;
    this.hospitalTv = endHospitalTv;
    this.nameTv = endNameTv;
    this.titleTv = endTitleTv;
  }
}
