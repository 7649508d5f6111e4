/*
 * Concrete binding for AdvisoryBinding2. It maps the inflated layout into an eight-slot array,
 * passes the views to the parent and schedules one binding pass. That pass gives the root layout
 * and videoView shape backgrounds built from colors and the profile_button_corner_radius
 * dimension. There are no data variables, so the backgrounds are only redone when markDirty sets
 * bit 1 again.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeDrawableKt;

import androidx.databinding.DataBindingComponent;

import com.elrivia.video.view.SimpleImageView;
import com.just.agentweb.R;

public class AdvisoryBindingImpl extends AdvisoryBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * IDs start at 2 because slot 0 is the root and slot 1, videoView, is not listed here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.videoItemSiv, 2);
        viewsWithIds.put(R.id.recordVideoNameTv, 3);
        viewsWithIds.put(R.id.advisoryBottomView, 4);
        viewsWithIds.put(R.id.advisoryDeleteTv, 5);
        viewsWithIds.put(R.id.advisoryDownloadlTv, 6);
        viewsWithIds.put(R.id.advisoryDeleteView, 7);
    }

    public AdvisoryBindingImpl(DataBindingComponent component, View root) {
        // Eight slots: the root, videoView and the six IDs above.
        this(component, root, mapBindings(component, root, 8, includes, viewsWithIds));
    }

    public AdvisoryBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Index order must match viewsWithIds: bindings[4] is advisoryBottomView, bindings[7] is
        // advisoryDeleteView and bindings[1] is videoView.
        super(component, root, 0, (View) bindings[4], (TextView) bindings[5], (View) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (SimpleImageView) bindings[2], (View) bindings[1]);
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the locating tag on videoView, as was done for the root.
        this.videoView.setTag(null);
        this.setRootTag(root);
        this.markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // Assigns 1, the one bit executeBindings tests.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock; a bit set after this point waits for the next
            // pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((1L & flags) != 0L) {
            ConstraintLayout layout = this.rootLayout;
            int fillColor = getColorFromResource(layout, R.color.white);
            // Root background: a fill resolved from R.color.white, an ARGB literal parsed by
            // Color.parseColor and the profile radius dimension, with the other numeric arguments
            // zero.
            ShapeDrawableKt.setShapeBackground(layout, null, fillColor, 0,
                    Color.parseColor("#0C0C201F"),
                    0.0F, 0, 0, 0, 0.0F, 0, 0, 0, 0.0F,
                    this.rootLayout.getResources().getDimension(R.dimen.profile_button_corner_radius),
                    0.0F, 0.0F, 0.0F, 0.0F, false);
            // videoView gets its fill from another parsed literal. The profile radius dimension
            // goes into two later argument positions, not the one used for the root, and the
            // remaining values are zero.
            ShapeDrawableKt.setShapeBackground(this.videoView, null,
                    Color.parseColor("#26000000"), 0, 0,
                    0.0F, 0, 0, 0, 0.0F, 0, 0, 0,
                    0.0F, 0.0F,
                    this.videoView.getResources().getDimension(R.dimen.profile_button_corner_radius),
                    0.0F,
                    this.videoView.getResources().getDimension(R.dimen.profile_button_corner_radius),
                    0.0F, false);
        }
    }
}
