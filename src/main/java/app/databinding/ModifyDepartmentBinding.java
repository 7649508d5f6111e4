/*
 * Holds two TextViews and one View of its layout as final fields. A subclass passes them in the
 * constructor, and they cannot change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ModifyDepartmentBinding extends ViewDataBinding {
    public final TextView modifyDepartmentTv;
    public final View modifyDepartmentView;
    public final TextView modifyUserPhoneTv;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
     * from it.
     */
    public ModifyDepartmentBinding(Object bindingComponent, View root, int localFieldCount, TextView modifyDepartmentTv, View modifyDepartmentView, TextView modifyUserPhoneTv) {
        super(bindingComponent, root, localFieldCount);
        this.modifyDepartmentTv = modifyDepartmentTv;
        this.modifyDepartmentView = modifyDepartmentView;
        this.modifyUserPhoneTv = modifyUserPhoneTv;
    }
}
