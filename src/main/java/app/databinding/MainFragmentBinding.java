/*
 * Abstract binding for R.layout.fragment_doctor_resource, exposing a SwipeRecyclerView, a
 * SmartRefreshLayout and a MainTopView as final fields set once by the constructor. Both inflate
 * methods go through ViewDataBinding.inflateInternal for that layout. The three-argument form
 * supplies DataBindingUtil's default component.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MainFragmentBinding extends ViewDataBinding {

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit component, which may be null.
     */
    @Deprecated
    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.fragment_doctor_resource
                , root, attachToRoot, component);
    }
    // views
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView resourceRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.elrivia.video.view.MainTopView resourceTopView;

    /**
     * Parameters are stored in order as resourceRecyclerView, refreshLayout and resourceTopView.
     */
    public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.yanzhenjie.recyclerview.SwipeRecyclerView mainSwipeRv
            , com.scwang.smart.refresh.layout.SmartRefreshLayout mainRefresh
            , com.elrivia.video.view.MainTopView mainTopView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resourceRecyclerView = mainSwipeRv;
        this.refreshLayout = mainRefresh;
        this.resourceTopView = mainTopView;
    }

}
