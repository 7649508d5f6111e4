/*
 * Abstract binding for a message notification layout that holds info, time and title text views.
 * Each view is stored from the constructor argument of the same name, along with the
 * MessageNotifyBean last bound, which starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.MessageNotifyBean;

public abstract class MessageNotifyBinding extends ViewDataBinding {
  public final TextView infoTv;

  public final TextView timeTv;

  public final TextView titleTv;

  public MessageNotifyBean mMessageNotify;

  public MessageNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoTv, TextView timeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTv = infoTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }
}
