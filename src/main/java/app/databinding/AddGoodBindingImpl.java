/*
 * Concrete binding for AddGoodBinding. The constructor uses mapBindings to pull the views out of
 * the inflated tree, hands them to the abstract parent and calls markDirty so a binding pass is
 * scheduled. When ViewDataBinding later runs executeBindings, the dirty flags are taken and
 * cleared under the object lock. If bit 1 was set, addGoodTv gets its shape background. The class
 * declares no binding variables, so that background is the only thing it ever binds.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.ShapeDrawableKt;

import androidx.databinding.DataBindingComponent;

public class AddGoodBindingImpl extends AddGoodBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view IDs to slots in the array that mapBindings fills. Slot 0 is the root, and
     * addGoodTv in slot 1 is not listed here, so the IDs start at 2.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.currentGoodRv, 2);
        viewsWithIds.put(R.id.goodInputEt, 3);
        viewsWithIds.put(R.id.goodAllTv, 4);
        viewsWithIds.put(R.id.allGoodRv, 5);
    }

    public AddGoodBindingImpl(DataBindingComponent component, View root) {
        // Six slots: the root, addGoodTv and the four IDs above.
        this(component, root, mapBindings(component, root, 6, includes, viewsWithIds));
    }

    public AddGoodBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The indexes here must agree with viewsWithIds: allGoodRv was put at 5, so bindings[5] is
        // cast to RecyclerView. A mismatch gives a ClassCastException or the wrong view in a
        // field.
        super(component, root, 0, (TextView) bindings[1], (RecyclerView) bindings[5], (RecyclerView) bindings[2], (TextView) bindings[4], (EditText) bindings[3]);
        this.dirtyFlags = -1L;

        // Clears the tags that mapBindings used to locate these views.
        this.addGoodTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // Bit 1 is the only bit executeBindings tests, so assigning it makes the next pass
            // redo the background.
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
            // Copying and resetting under the lock means a markDirty that runs during this pass is
            // not lost; its bit waits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // With no variables, this block runs only after markDirty, e.g. once right after
        // construction.
        if ((1L & flags) != 0L) {
            TextView addTv = this.addGoodTv;
            int fillColor = getColorFromResource(addTv, R.color.gMainColor);
            ShapeDrawableKt.setShapeBackground(addTv, null, fillColor, 0, 0, 0.0F, 0, 0,
                    0, 0.0F, 0, 0, 0, 0.0F, this.addGoodTv.getResources().getDimension(R.dimen.small_button_corner_radius),
                    0.0F, 0.0F, 0.0F, 0.0F, false);
        }

    }
}
