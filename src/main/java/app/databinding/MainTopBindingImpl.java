/*
 * Concrete binding that captures a top view, a refresh layout and a swipe recycler by resource id,
 * passes them to the MainFragmentBinding constructor and keeps the root ConstraintLayout itself.
 * It has no binding expressions, so the dirty flags only track whether the first rebind has run.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MainTopBindingImpl extends MainFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child's resource id to its slot in the bindings array, so mapBindings can place
     * the views by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.resourceTopView, 1);
        sViewsWithIds.put(R.id.resourceRefreshLayout, 2);
        sViewsWithIds.put(R.id.resourceRecyclerView, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public MainTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at index 0 plus the three mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MainTopBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's argument order: recycler 3, refresh layout 2, top view
        // 1.
        super(bindingComponent, root, 0,
                (com.yanzhenjie.recyclerview.SwipeRecyclerView)
                        bindings[3],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout)
                        bindings[2],
                (com.elrivia.video.view.MainTopView)
                        bindings[1]);

        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);

        // Sets the flag to 1 and queues a rebind, so hasPendingBindings is true until the first
        // executeBindings.
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flag is copied and zeroed under the lock, which turns hasPendingBindings false;
        // nothing else is applied.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
