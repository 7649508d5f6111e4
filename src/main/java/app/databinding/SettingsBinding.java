/*
 * Concrete binding built on CallEndBinding. It maps a four-slot view array, hands a TextView,
 * costTv and the RecyclerView to the parent and schedules one binding pass. That pass only styles
 * callEndConfirmTv with a shape background from gMainColor, gMainPressedColor and
 * profile_button_corner_radius. There are no data variables, so the pass reruns only after
 * markDirty.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.ShapeDrawableKt;

import androidx.databinding.DataBindingComponent;

public class SettingsBinding extends CallEndBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root and slot 1, the confirm view, is not listed here; the RecyclerView and
     * costTv sit at 2 and 3.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.costTv, 3);
    }

    public SettingsBinding(DataBindingComponent component, View root) {
        // Four slots: the root, the confirm view and the two IDs above.
        this(component, root, mapBindings(component, root, 4, includes, viewsWithIds));
    }

    public SettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The arguments follow CallEndBinding's constructor: bindings[1] as a TextView, then
        // costTv from slot 3, then the RecyclerView from slot 2.
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[3], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;

        // callEndConfirmTv is the parent's field set from bindings[1]; its locating tag is cleared
        // here.
        this.callEndConfirmTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // Assigns 1, the one bit executeBindings tests.
            this.dirtyFlags = 1L;
        }

        requestRebind();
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
            // Snapshot and clear under the lock, so a markDirty during this pass leaves its bit
            // for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((1L & flags) != 0L) {
            TextView confirmTv = this.callEndConfirmTv;
            int shape_fillColor = getColorFromResource(confirmTv, R.color.gMainColor);
            // Passes the main color and, in a later position, the pressed color, both resolved
            // through this view, plus the corner radius dimension; the rest are zero or null.
            ShapeDrawableKt.setShapeBackground(confirmTv, null, shape_fillColor, 0, 0, 0.0F,
                    getColorFromResource(this.callEndConfirmTv, R.color.gMainPressedColor), 0, 0, 0.0F, 0, 0,
                    0, 0.0F, this.callEndConfirmTv.getResources().getDimension(R.dimen.profile_button_corner_radius), 0.0F,
                    0.0F, 0.0F, 0.0F, false);
        }

    }
}
