/*
 * Holds the two views of the withdrawal record screen, a RecyclerView and a SmartRefreshLayout,
 * for a subclass to supply from its mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WithdrawalRecordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView withdrawalRecordRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout withdrawalRecordRefreshLayout;

    /**
     * Forwards the root and local field count to ViewDataBinding and keeps the view references
     * passed in by the subclass.
     */
    public WithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView withdrawalRecordRecyclerView,
        com.scwang.smart.refresh.layout.SmartRefreshLayout withdrawalRecordRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.withdrawalRecordRecyclerView = withdrawalRecordRecyclerView;
        this.withdrawalRecordRefreshLayout = withdrawalRecordRefreshLayout;
    }
}
