/*
 * Finds the entry screen's views and hands them to the base class. It also tracks a one-bit dirty
 * flag shared by markDirty, hasPendingBindings and executeBindings. No view values are set when
 * the flag is consumed.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EnterMainBindingImpl extends EnterMainBindingBase {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Included views
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts at -1 with every bit set, so the binding reports pending work from creation until the
     * first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 of the mapped array is kept for the root, and these three ids fill slots 1 to 3.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.enterMainFrameContent, 3);
    }

    public EnterMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    public EnterMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (android.widget.FrameLayout) bindings[3]);

        // Clears the tag that view lookup may have left on the root layout. setRootTag then marks
        // the root as belonging to this binding.
        enterMainContent.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * 刷新数据
     */
    public void markDirty() {
        synchronized (this) {
            // Setting the flag inside the lock keeps it consistent with the read-and-reset in
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * 判断数据刷新是都全部完成
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen under one lock, so a markDirty that runs during binding
            // sets the flag again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // batch finished
    }

}
