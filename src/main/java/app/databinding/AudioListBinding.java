/*
 * Abstract data binding for a list layout with a SwipeRecyclerView and a SmartRefreshLayout. The
 * constructor accepts both views but forwards only the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class AudioListBinding extends ViewDataBinding {

  public AudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView audioRecycler, SmartRefreshLayout audioRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
