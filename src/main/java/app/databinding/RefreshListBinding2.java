/*
 * Binding for a layout with a refresh container and a list inside a root ConstraintLayout, with no
 * bound expressions. The constructor resolves three slots, hands the list and refresh layout to
 * the base binding, keeps the root as mainLayout and marks itself dirty. executeBindings only
 * clears the flag.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding2 extends BaseMessageBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds;
    public final ConstraintLayout mainLayout;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Slots 1 and 2 are found by view id; slot 0 is the root kept as mainLayout.
        viewIds.put(R.id.messageRefreshLayout, 1);
        viewIds.put(R.id.messageRecyclerView, 2);
    }

    public RefreshListBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewIds));
    }

    public RefreshListBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        this.dirtyFlags = -1;
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, since markDirty sets 1
        // and only a bind clears it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
