/*
 * Concrete binding that finds a MagicIndicator and a ViewPager2 by resource id, passes them to
 * IndicatorBinding's constructor and keeps the root ConstraintLayout. With no binding expressions,
 * its dirty flag only records whether the initial rebind is still pending.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TabIndicatorBindingImpl extends IndicatorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to bindings slots: indicator 1, pager 2; the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.friendsNotifyIndicator, 1);
        sViewsWithIds.put(R.id.friendsNotifyVp, 2);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 so a bind is pending from the start; markDirty then sets it to 1.
     */
    public long dirtyFlags = -1;

    public TabIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root, indicator and pager.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TabIndicatorBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the indicator and slot 2 to the pager, in the order IndicatorBinding's
        // constructor takes them.
        super(bindingComponent, root, 0, (net.lucode.hackware.magicindicator.MagicIndicator)
                        bindings[1],
                (androidx.viewpager2.widget.ViewPager2)
                        bindings[2]);

        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Stores this binding as the root's tag so it can be found from the view.
        setRootTag(root);

        // Queues the first rebind, which only clears the flag.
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
        synchronized (this) {
            // The flag is copied and zeroed under the lock, ending the pending state; there are no
            // views to update.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
