/*
 * Abstract binding base for a phone-change form. It keeps two EditText inputs, the send-code and
 * save text views and two plain views as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ModifyPhoneBaseBinding extends ViewDataBinding {

    // views
    public final EditText modifyPhoneCodeEt;
    public final TextView modifyPhoneCodeSendTv;
    public final View codeView;
    public final EditText modifyPhoneEt;
    public final TextView saveText;
    public final View phoneView;

    /**
     * Does no lookup of its own; each field takes the argument in its own position, so the
     * subclass must pass the views in the declared order.
     */
    public ModifyPhoneBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
    EditText modifyPhoneCodeEt, TextView modifyPhoneCodeSendTv, View modifyPhoneCodeView, EditText modifyPhoneEt, TextView modifyPhoneIv, TextView modifyPhoneSaveTv, View modifyPhoneView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modifyPhoneCodeEt = modifyPhoneCodeEt;
        this.modifyPhoneCodeSendTv = modifyPhoneCodeSendTv;
        this.codeView = modifyPhoneCodeView;
        this.modifyPhoneEt = modifyPhoneEt;
        // saveText takes modifyPhoneSaveTv, the sixth view argument.
        this.saveText = modifyPhoneSaveTv;
        this.phoneView = modifyPhoneView;
    }
}
