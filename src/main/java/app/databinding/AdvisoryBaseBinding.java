/*
 * Abstract data binding base for a layout with a SwipeRecyclerView inside a SmartRefreshLayout. It
 * keeps both views as public fields, and its static inflate methods build the binding through the
 * library's inflateInternal for fragment_item_advisory.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class AdvisoryBaseBinding extends ViewDataBinding {

    // views
    public final SwipeRecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only stores the views that the subclass has already found. _localFieldCount goes to
     * ViewDataBinding, and the subclass in this package passes 0.
     */
    public AdvisoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRecyclerView advisoryRecyclerView
    , SmartRefreshLayout advisoryRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = advisoryRecyclerView;
        this.refreshLayout = advisoryRefreshLayout;
    }
    // Inflate
    public static AdvisoryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the app's default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdvisoryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException unless the binding the library creates for
        // fragment_item_advisory is an AdvisoryBaseBinding.
        return (AdvisoryBaseBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_item_advisory, root, attachToRoot, component);
    }
}
