/*
 * Concrete binding for the department layout. Two views are found by id through viewsWithIds, in
 * slots 2 and 3. The save view sits in slot 1 with no id entry, so mapBindings finds it by the
 * binding tag it carries. executeBindings styles that view with a rounded, two-color background
 * whenever dirty bit 0x1 is set.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeDrawableKt;
import androidx.databinding.DataBindingComponent;

public class DepartmentBindingImpl extends DepartmentBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.departmentPhoneTv, 2);
        // Slot 1 is absent here because the save view is located by its binding tag rather than by
        // id.
        viewsWithIds.put(R.id.departmentPhoneEt, 3);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;



    public DepartmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root in slot 0 plus three views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public DepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Drops the binding tag that let mapBindings locate this view, once it is stored in
        // saveTv.
        this.saveTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag executeBindings tests, so this forces the background to be
            // reapplied.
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
            mDirtyFlags = 0;
        }
        // The initial value -1 and invalidateAll are the only sources of bit 0x1 in this class, so
        // each call resolves both colors and the corner radius dimension from resources again.
        if ((dirtyFlags & 0x1L) != 0) {
            ShapeDrawableKt.setShapeBackground(this.saveTv, null,
                    ViewDataBinding.getColorFromResource(this.saveTv, R.color.gMainColor),
                    0,
                    0,
                    0f,
                    ViewDataBinding.getColorFromResource(this.saveTv, R.color.gMainPressedColor),
                    0,
                    0,
                    0f,
                    0,
                    0,
                    0,
                    0f,
                    this.saveTv.getResources().getDimension(R.dimen.small_button_corner_radius),
                    0f,
                    0f,
                    0f,
                    0f,
                    false
            );
        }
    }

}
