/*
 * Abstract view holder for a layout with a confirm text, a cost text and a list. The constructor
 * hands the root and local field count to ViewDataBinding and keeps the three views as final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CallEndBinding extends ViewDataBinding {


    public final TextView callEndConfirmTv;
    public final TextView costTv;
    public final RecyclerView recyclerView;

    public CallEndBinding(Object bindingComponent, View root, int localFieldCount, TextView callEndConfirmTv, TextView costTv, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.callEndConfirmTv = callEndConfirmTv;
        this.costTv = costTv;
        this.recyclerView = recyclerView;
    }

}
