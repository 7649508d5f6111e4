/*
 * Concrete binding for the register-step layout. Its one id entry maps the content container to
 * slot 1, and the root ConstraintLayout sits in slot 0. Dirty tracking uses a single bit that
 * executeBindings only clears, since no expressions are bound.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class RegisterStepBindingImpl extends RegisterStepBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 must match the bindings[1] cast in the three-argument constructor.
        viewsWithIds.put(R.id.registerStepContent, 1);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;



    public RegisterStepBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 is the root plus the single content container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public RegisterStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used on the root before setRootTag links this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is applied after clearing, so the pending state simply goes back to false.
            mDirtyFlags = 0;
        }
    }

}
