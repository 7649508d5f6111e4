/*
 * Abstract binding base that keeps cancel and confirm text views, a selection image and a privacy
 * text view as public fields, each set once from the subclass's constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginPrivacyBaseBinding extends ViewDataBinding {


    // views
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final ImageView privacySelect;
    public final TextView privacyText;

    /**
     * Arguments map in order: btCancel to cancelButton, btConfirm to confirmButton, then the
     * selection image and the privacy text.
     */
    public LoginPrivacyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
    TextView btCancel, TextView btConfirm, ImageView loginPrivacySelect, TextView loginPrivacyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = btCancel;
        this.confirmButton = btConfirm;
        this.privacySelect = loginPrivacySelect;
        this.privacyText = loginPrivacyTv;
    }
}
