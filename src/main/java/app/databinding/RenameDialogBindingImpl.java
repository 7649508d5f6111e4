/*
 * Concrete binding for the rename dialog layout. Its five child views are located by id into slots
 * 1 to 5, with the root at slot 0. The only binding work is painting the root with a rounded shape
 * background. That background is applied whenever bit 0x1 is set, which happens only through
 * invalidateAll, including the call in the constructor.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeDrawableKt;

public class RenameDialogBindingImpl extends RenameDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must agree with the casts in the second constructor; a mismatch would hand
     * the base class the wrong view type.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.renameTitleTv, 1);
        sViewsWithIds.put(R.id.renameInputEt, 2);
        sViewsWithIds.put(R.id.renameCenterLine, 3);
        sViewsWithIds.put(R.id.renameCancelTv, 4);
        sViewsWithIds.put(R.id.renameConfirmTv, 5);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public RenameDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RenameDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (View) bindings[3],
                (TextView) bindings[5],
                (EditText) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Triggers the pass that draws the rounded background; without it, the background would
        // wait until something else invalidates the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The fill comes from color_f7 and the radius from rename_dialog_corner_radius; every
            // other positional argument is zero, null or false.
            ShapeDrawableKt.setShapeBackground(this.rootLayout, null, getColorFromResource(this.rootLayout, R.color.color_f7), 0, 0, 0.0f, 0, 0, 0, 0.0f, 0, 0, 0, 0.0f, this.rootLayout.getResources().getDimension(R.dimen.rename_dialog_corner_radius), 0.0f, 0.0f, 0.0f, 0.0f, false);
        }
    }

}
