/*
 * Gives typed access to the views of the fragment_login layout. These are phone and code rows,
 * each an EditText with a View, a send-code and a confirm text view, a phone clear image, an agree
 * image, a privacy text view and one third-party image. Inflation goes through the static inflate
 * pair, and the subclass then passes each view into the constructor.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView loginAgreeIv;
    @NonNull
    public final EditText loginCodeEt;
    @NonNull
    public final TextView loginCodeSendTv;
    @NonNull
    public final View loginCodeView;
    @NonNull
    public final TextView loginConfirmTv;
    @NonNull
    public final ImageView loginPhoneClearIv;
    @NonNull
    public final EditText loginPhoneEt;
    @NonNull
    public final View loginPhoneView;
    @NonNull
    public final TextView loginPrivacyTv;
    @NonNull
    public final ImageView loginThirdWxIv;

    /**
     * Parameters run in alphabetical order of their names, and ten of them are kept as fields. A
     * subclass passes them by array index. Swapping two arguments of the same type would still
     * compile but would store the wrong view.
     */
    public BaseLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loginAgreeIv, EditText loginCodeEt, ImageView loginCodeIv, TextView loginCodeSendTv, View loginCodeView, TextView loginConfirmTv, ImageView loginPhoneClearIv, EditText loginPhoneEt, ImageView loginPhoneIv, View loginPhoneView, TextView loginPrivacyTv, ImageView loginThirdAliIv, ImageView loginThirdQqIv, TextView loginThirdTv, ImageView loginThirdWeiboIv, ImageView loginThirdWxIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginAgreeIv = loginAgreeIv;
        this.loginCodeEt = loginCodeEt;
        this.loginCodeSendTv = loginCodeSendTv;
        this.loginCodeView = loginCodeView;
        this.loginConfirmTv = loginConfirmTv;
        this.loginPhoneClearIv = loginPhoneClearIv;
        this.loginPhoneEt = loginPhoneEt;
        this.loginPhoneView = loginPhoneView;
        this.loginPrivacyTv = loginPrivacyTv;
        this.loginThirdWxIv = loginThirdWxIv;
    }

    @NonNull
    public static BaseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_login and casts the binding it returns. attachToRoot follows
        // LayoutInflater rules: the inflated view is added to root only when it is true.
        return (BaseLoginBinding) inflateInternal(inflater, R.layout.fragment_login,
                root, attachToRoot, component);
    }

}
