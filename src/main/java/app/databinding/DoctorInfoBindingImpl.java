/*
 * Binds the dialog layout and shapes its root background. mapBindings fills a four-slot array with
 * the root and the three id-mapped views, and the constructor passes them up. markDirty then
 * queues executeBindings, which, when bit 0x1 is set, gives the root a white shaped background
 * sized by a dimension resource that it passes at two of its float arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeDrawableKt;

import com.just.agentweb.R;

public class DoctorInfoBindingImpl extends DoctorInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // All three child views are found by id, so slots 1 to 3 follow this map and only slot 0,
        // the root, comes from a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrivia.video.R.id.doctor_info_close_iv, 1);
        sViewsWithIds.put(com.elrivia.video.R.id.doctor_info_indicator, 2);
        sViewsWithIds.put(com.elrivia.video.R.id.doctor_info_vp, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DoctorInfoBindingImpl(DataBindingComponent Component, View root) {
        this(Component, root, mapBindings(Component, root, 4, sIncludes, sViewsWithIds));
    }
    public DoctorInfoBindingImpl(DataBindingComponent Component, View root, Object[] bindings) {
        super(Component, root, 0, (android.widget.ImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root had a binding tag to clear; the other three views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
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
            // Takes the flags and resets them under the lock, then styles the root outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ShapeDrawableKt.setShapeBackground(this.rootLayout, null,
                    getColorFromResource(this.rootLayout, R.color.white), 0, 0, 0.0F, 0, 0, 0, 0.0F, 0, 0, 0, 0.0F, 0.0F,
                    this.rootLayout.getResources().getDimension(R.dimen.badge_corner_radius), 0.0F,
                    this.rootLayout.getResources().getDimension(R.dimen.badge_corner_radius), 0.0F, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
