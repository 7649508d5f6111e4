/*
 * Abstract binding for a video list layout that exposes a SwipeRecyclerView and a
 * SmartRefreshLayout, each stored from its constructor argument. Implementations supply the views
 * in recycler-then-refresh order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class VideoListBinding extends ViewDataBinding {
  public final SwipeRecyclerView videoRecycler;

  public final SmartRefreshLayout videoRefresh;

  public VideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView videoRecycler, SmartRefreshLayout videoRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoRecycler = videoRecycler;
    this.videoRefresh = videoRefresh;
  }
}
