/*
 * Concrete binding for a swipe list layout. It maps the root, a SmartRefreshLayout and a
 * SwipeRecyclerView into three slots and passes the last two to the AudioListBinding base. Nothing
 * in the layout is bound to data, so the dirty flag only marks the initial pass, and
 * executeBindings merely clears it.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SwipeListBinding extends AudioListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids place the refresh layout in slot 1 and the swipe recycler view in slot 2,
        // which the constructor casts in that order; the root takes slot 0.
        sViewsWithIds.put(R.id.audioRefreshLayout, 1);
        sViewsWithIds.put(R.id.audioRecyclerView, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public SwipeListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }



    public SwipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwipeRecyclerView) bindings[2],
                (SmartRefreshLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's binding tag after mapBindings has located it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags from the initial -1 to the one bit this binding uses, then
                // schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, until executeBindings clears them.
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
            // Clearing the flags is all this pass does; no view here receives bound values.
            mDirtyFlags = 0;
        }
    }
}
