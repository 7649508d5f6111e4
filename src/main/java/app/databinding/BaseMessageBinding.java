/*
 * Gives typed access to a message list screen: a RecyclerView and a SmartRefreshLayout. Both are
 * final and set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseMessageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView messageRecyclerView;
    @NonNull
    public final SmartRefreshLayout messageRefreshLayout;

    /**
     * Both views arrive already located in the inflated hierarchy.
     */
    public BaseMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView messageRecyclerView, SmartRefreshLayout messageRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageRecyclerView = messageRecyclerView;
        this.messageRefreshLayout = messageRefreshLayout;
    }

}
