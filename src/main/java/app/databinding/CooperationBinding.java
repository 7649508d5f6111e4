/*
 * Abstract data binding for the fragment_cooperation_company layout, holding its top bar, refresh
 * container and swipeable list as public final fields. A generated subclass maps the views and
 * passes them to the constructor. Both inflate overloads end in inflateInternal with that layout
 * id.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.elrivia.video.view.MainTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.databinding.DataBindingUtil;

public abstract class CooperationBinding extends ViewDataBinding {
  public final SwipeRecyclerView cooperationRecyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final MainTopView cooperationTopView;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering parameters here would swap views.
   */
  public CooperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView cooperationRecyclerView, SmartRefreshLayout cooperationRefreshLayout,
      MainTopView cooperationTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cooperationRecyclerView = cooperationRecyclerView;
    // The field is named refreshLayout although the parameter and view id are
    // cooperationRefreshLayout.
    this.refreshLayout = cooperationRefreshLayout;
    this.cooperationTopView = cooperationTopView;
  }

  public static CooperationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CooperationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast result comes back typed as CooperationBinding because inflateInternal is generic in
    // its return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cooperation_company, root, attachToRoot, component);
  }
}
