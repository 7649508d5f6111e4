/*
 * Abstract binding for the fragment_collection layout. It gives typed access to the top bar, the
 * refresh container and the swipeable list. inflate supplies the default DataBindingComponent and
 * delegates to inflateWithComponent. That method inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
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

public abstract class CollectionBinding extends ViewDataBinding {
  public final SwipeRecyclerView collectionRecyclerView;

  public final SmartRefreshLayout collectionRefreshLayout;

  public final MainTopView collectionTopView;

  public CollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView collectionRecyclerView, SmartRefreshLayout collectionRefreshLayout,
      MainTopView collectionTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionRecyclerView = collectionRecyclerView;
    this.collectionRefreshLayout = collectionRefreshLayout;
    this.collectionTopView = collectionTopView;
  }

  /**
   * attachToRoot has the LayoutInflater meaning: when true, the inflated tree is added to root.
   */
  public static CollectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes to inflateInternal unchanged. The cast holds because
   * fragment_collection is the layout that produces this binding type.
   */
  @Deprecated
  public static CollectionBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (CollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
  }
}
