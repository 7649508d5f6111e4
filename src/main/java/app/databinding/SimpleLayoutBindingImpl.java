package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SimpleLayoutBindingImpl extends SimpleBinding {

    public static final ViewDataBinding.i_2 sIncludes = null;
    /**
     * Null because only the root view is bound.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    /**
     * Count 1 holds only the root, matching the null id map.
     */
    public SimpleLayoutBindingImpl(c.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.B(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SimpleLayoutBindingImpl(
            c.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        H(root);

        markDirty();
    }

    /**
     * Resets the flags to the single invalidate bit and schedules a rebind.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        E();
    }

    @Override
    public boolean x() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void q() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
