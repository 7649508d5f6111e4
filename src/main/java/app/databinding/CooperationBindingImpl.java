/*
 * Concrete binding for the cooperation layout. Its static table gives each view id a slot in the
 * array that mapBindings fills, with the root ConstraintLayout in slot 0. The constructor casts
 * those slots into the parent's fields. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which has no expressions to apply.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class CooperationBindingImpl extends CooperationBinding  {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices cast in the three-argument constructor: 1 top
        // bar, 2 refresh layout, 3 list.
        viewsWithIds.put(R.id.cooperationTopView, 1);
        viewsWithIds.put(R.id.cooperationRefreshLayout, 2);
        viewsWithIds.put(R.id.cooperationRecyclerView, 3);
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;



    public CooperationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 4 covers the root in slot 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public CooperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (com.elrivia.video.view.MainTopView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag links the binding to
        // it.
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
            // Only the flag is reset; no variables or expressions are bound in this layout.
            mDirtyFlags = 0;
        }
    }

}
