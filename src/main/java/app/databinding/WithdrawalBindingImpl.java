/*
 * Concrete binding for WithdrawalBinding. It maps a four-slot view array, passes the views to the
 * parent and schedules one binding pass. That pass gives withdrawalReturnTv a shape background
 * from gMainColor, gMainPressedColor and the profile_button_corner_radius dimension. There are no
 * data variables, so the background is only redone after markDirty.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeDrawableKt;

import androidx.databinding.DataBindingComponent;

public class WithdrawalBindingImpl extends WithdrawalBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root and slot 1, withdrawalReturnTv, is not listed here, so the IDs begin at
     * 2.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.withdrawalIv, 2);
        viewsWithIds.put(R.id.withdrawalTv, 3);
    }

    public WithdrawalBindingImpl(DataBindingComponent component, View root) {
        // Four slots: the root, withdrawalReturnTv and the two IDs above.
        this(component, root, mapBindings(component, root, 4, includes, viewsWithIds));
    }

    public WithdrawalBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // bindings[2] must be the ImageView and bindings[3] the TextView, matching viewsWithIds;
        // slot 1 becomes withdrawalReturnTv.
        super(component, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the locating tag on withdrawalReturnTv, as was done for the root.
        this.withdrawalReturnTv.setTag(null);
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
            // Snapshot and clear under the lock so a concurrent markDirty is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs after construction and after each later markDirty.
        if ((1L & flags) != 0L) {
            TextView returnTv = this.withdrawalReturnTv;
            int fillColor = getColorFromResource(returnTv, R.color.gMainColor);
            // Same argument layout as the confirm button in SettingsBinding: a main fill, a
            // pressed color further on and the profile corner radius, with the other arguments
            // zero or null.
            ShapeDrawableKt.setShapeBackground(returnTv, null, fillColor, 0, 0, 0.0F,
                    getColorFromResource(this.withdrawalReturnTv, R.color.gMainPressedColor), 0, 0, 0.0F,
                    0, 0, 0, 0.0F, this.withdrawalReturnTv.getResources().getDimension(R.dimen.profile_button_corner_radius),
                    0.0F, 0.0F, 0.0F, 0.0F, false);
        }

    }
}
