/*
 * Concrete binding for the main screen layout. It maps five views, passes the line, bottom bar,
 * tab item and view pager to BaseMainBinding, and keeps the ConstraintLayout root. No expressions
 * are bound, so the dirty-flag cycle only tracks whether a pass is pending.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.elrivia.video.view.NoScrollViewPager;

public class MainBinding extends BaseMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 come from these ids; slot 0 is the root, which has no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vp_content, 1);
        sViewsWithIds.put(R.id.appline, 2);
        sViewsWithIds.put(R.id.bottom_bar, 3);
        sViewsWithIds.put(R.id.tab_xiaoxi_2, 4);
    }

    // views
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public MainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the superclass parameter order, not slot order: line is slot 2, bar 3,
        // tab 4 and pager 1.
        super(bindingComponent, root, 0, (View) bindings[2], (BottomBarLayout) bindings[3],
                (BottomBarItem) bindings[4], (NoScrollViewPager) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
            dirtyFlags = mDirtyFlags;
            // With nothing to apply, a pass just zeroes the flags. After that, hasPendingBindings
            // returns false until markAllDirty runs again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
