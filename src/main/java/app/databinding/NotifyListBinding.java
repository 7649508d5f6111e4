/*
 * Abstract binding for a list layout with a RecyclerView and a SmartRefreshLayout, both stored
 * from the constructor. It offers static inflate helpers that inflate with no parent.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class NotifyListBinding extends ViewDataBinding {
  public final RecyclerView notifyRecycler;

  public final SmartRefreshLayout notifyRefresh;

  public NotifyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView notifyRecycler, SmartRefreshLayout notifyRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifyRecycler = notifyRecycler;
    this.notifyRefresh = notifyRefresh;
  }

  public static NotifyListBinding inflate(LayoutInflater inflater) {
    // Delegates to the two-argument form, using the default binding component from
    // DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifyListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates the fragment_friends_notify_item layout with no parent and without attaching, then
    // casts the result; the cast throws if the produced binding is not a NotifyListBinding.
    return (NotifyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friends_notify_item, null, false, component);
  }
}
