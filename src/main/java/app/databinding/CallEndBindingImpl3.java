/*
 * mapBindings fills a four-slot array: slot 0 holds the root and slots 1 to 3 hold the views
 * listed in sViewsWithIds. The constructor passes those three views to the parent binding. The
 * layout has no variables, so no work is ever pending and executeBindings has nothing to do.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the call-end screen: its three views are found by id, and nothing is bound.
 */
public class CallEndBindingImpl3 extends CallEndBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the constructor's casts: 1 and 2 are TextViews and 3 is
        // the RecyclerView.
        sViewsWithIds.put(R.id.callEndConfirmTv, 1);
        sViewsWithIds.put(R.id.costTv, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public CallEndBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CallEndBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
