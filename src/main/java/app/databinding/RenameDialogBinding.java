/*
 * Abstract binding for the rename dialog that exposes its title, input field, divider and two
 * action texts. The inflate helpers build it from the dialog_rename_file layout with no parent and
 * without attaching it, so the caller places the resulting root view itself.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RenameDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView renameCancelTv;
    @androidx.annotation.NonNull
    public final android.view.View renameCenterLine;
    @androidx.annotation.NonNull
    public final android.widget.TextView renameConfirmTv;
    @androidx.annotation.NonNull
    public final android.widget.EditText renameInputEt;
    @androidx.annotation.NonNull
    public final android.widget.TextView renameTitleTv;
    public RenameDialogBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount, TextView renameCancelTv, View renameCenterLine, TextView renameConfirmTv, EditText renameInputEt, TextView renameTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.renameCancelTv = renameCancelTv;
        this.renameCenterLine = renameCenterLine;
        this.renameConfirmTv = renameConfirmTv;
        this.renameInputEt = renameInputEt;
        this.renameTitleTv = renameTitleTv;
    }

    @androidx.annotation.NonNull
    public static RenameDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload, passing the default binding component held by
        // DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RenameDialogBinding inflate(LayoutInflater inflater, Object component) {
        // The cast holds only while dialog_rename_file maps to a subclass of this type, because
        // inflateInternal returns whatever binding that layout is registered with.
        return (RenameDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rename_file, null, false, component);
    }

}
