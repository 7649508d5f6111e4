/*
 * Gives typed access to a video list screen: a SwipeRecyclerView and a SmartRefreshLayout. Both
 * are final and set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class BaseVideoListBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRecyclerView videoRecyclerView;
    @NonNull
    public final SmartRefreshLayout videoRefreshLayout;

    /**
     * The recycler comes before the refresh layout in the argument list. A subclass must pass its
     * array entries in that order, even when their slot indices run the other way.
     */
    public BaseVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRecyclerView videoRecyclerView,
                                   SmartRefreshLayout videoRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoRecyclerView = videoRecyclerView;
        this.videoRefreshLayout = videoRefreshLayout;
    }

}
