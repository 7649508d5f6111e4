/*
 * Holds final references to the views of a bean-detail screen: a RecyclerView with a
 * SmartRefreshLayout, number, record, recharge and withdraw text views, and a line view.
 * Subclasses and callers can then reach these views without looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseBeanDetailBinding extends ViewDataBinding {

    @NonNull
    public final View lineView;
    @NonNull
    public final TextView numberTv;
    @NonNull
    public final TextView rechargeTv;
    @NonNull
    public final TextView recordTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView withdrawTv;

    /**
     * Receives views that a subclass has already located in the inflated hierarchy. It stores them
     * under shorter field names that drop the beanDetail prefix of the parameter names.
     */
    public BaseBeanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View beanDetailLineView, TextView beanDetailNumberTv, TextView beanDetailRechargeTv, TextView beanDetailRecordTv, RecyclerView beanDetailRecyclerView, SmartRefreshLayout beanDetailRefreshLayout, TextView beanDetailTitleTv, TextView beanDetailWithdrawTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = beanDetailLineView;
        this.numberTv = beanDetailNumberTv;
        this.rechargeTv = beanDetailRechargeTv;
        this.recordTv = beanDetailRecordTv;
        this.recyclerView = beanDetailRecyclerView;
        this.refreshLayout = beanDetailRefreshLayout;
        this.withdrawTv = beanDetailWithdrawTv;
    }

}
