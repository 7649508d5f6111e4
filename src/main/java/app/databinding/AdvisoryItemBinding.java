/*
 * Holds typed references to the views of one advisory list row and the AdvisoryItemBean it shows;
 * AdvisoryItemBindingImpl supplies the views from its mapped bindings array and fills them from
 * advisoryItem each time it runs executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.AdvisoryItemBean;

public abstract class AdvisoryItemBinding extends ViewDataBinding {
    @NonNull
    public final View advisoryBottomView;
    @NonNull
    public final TextView advisoryCallTypeTv;
    @NonNull
    public final TextView advisoryContentTv;
    @NonNull
    public final TextView advisoryCostTv;
    @NonNull
    public final TextView advisoryInfoTv;
    @NonNull
    public final TextView advisoryListenerTv;
    @NonNull
    public final View advisoryListenerView;
    @NonNull
    public final TextView advisoryNameTv;
    @NonNull
    public final View advisoryRemarkView;
    /**
     * Row data, assigned through AdvisoryItemBindingImpl.setAdvisoryItem, which also marks it
     * dirty; it may be null, and then the row shows its fallback texts.
     */
    public AdvisoryItemBean advisoryItem;

    /**
     * Receives each view from the subclass, already cast from the mapped bindings array, and
     * forwards the root and local field count to ViewDataBinding.
     */
    public AdvisoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View advisoryBottomView, TextView advisoryCallTypeTv, TextView advisoryContentTv,
        TextView advisoryCostTv, TextView advisoryDetailTv, TextView advisoryInfoTv,
        TextView advisoryListenerTv, View advisoryListenerView, TextView advisoryNameTv,
        TextView advisoryRemarkTv, View advisoryRemarkView, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advisoryBottomView = advisoryBottomView;
        this.advisoryCallTypeTv = advisoryCallTypeTv;
        this.advisoryContentTv = advisoryContentTv;
        this.advisoryCostTv = advisoryCostTv;
        this.advisoryInfoTv = advisoryInfoTv;
        this.advisoryListenerTv = advisoryListenerTv;
        this.advisoryListenerView = advisoryListenerView;
        this.advisoryNameTv = advisoryNameTv;
        this.advisoryRemarkView = advisoryRemarkView;
    }
}
