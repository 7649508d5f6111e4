package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BaseLayoutBindingImpl extends BaseLayoutBinding {

    public static final ViewDataBinding.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    /**
     * Count 1 covers only the root view, matching the null id map.
     */
    public BaseLayoutBindingImpl(c.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.B(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public BaseLayoutBindingImpl(
            c.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        H(root);

        markDirty();
    }

    /**
     * Sets the single invalidate bit and requests a rebind; no variables exist.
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
