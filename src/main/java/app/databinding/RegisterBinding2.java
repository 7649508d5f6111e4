/*
 * Declares the fields of a registration form binding and the static entry points that inflate
 * R.layout.fragment_register. The constructor takes every view of the form in a fixed order and
 * keeps ten of them as fields. inflate delegates to inflateWithComponent, which goes through
 * ViewDataBinding.inflateInternal and casts the result to this type.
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
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.elrivia.video.view.RegisterInputView;
import com.elrivia.video.view.SimpleImageView;

public abstract class RegisterBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView codeClearIv;

    @NonNull
    public final View codeView;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView faceTv;

    @NonNull
    public final RegisterInputView inputDepart;

    @NonNull
    public final RegisterInputView inputHospital;

    @NonNull
    public final RegisterInputView inputName;

    @NonNull
    public final RegisterInputView inputSex;

    @NonNull
    public final RegisterInputView inputTitle;

    @NonNull
    public final View phoneView;

    /**
     * The argument order must match the subclass call exactly. Many arguments share the type
     * TextView or SimpleImageView, so a swapped pair would still compile. _localFieldCount tells
     * ViewDataBinding how many observable fields this binding tracks, and the subclass passes 0.
     */
    public RegisterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView registerAgreeIv, SimpleImageView registerCertIv, TextView registerCertTitleTv,
                               TextView registerCertTv, TextView registerCodeClearIv, EditText registerCodeEt,
                               ImageView registerCodeIv, View registerCodeView, TextView registerConfirmTv,
                               TextView registerFaceTv, SimpleImageView registerIdeExample2Iv,
                               TextView registerIdeExample2Tv, TextView registerIdenB2Tv,
                               TextView registerIdenExample1Tv, TextView registerIdentify1Tv,
                               SimpleImageView registerIdentify2Iv, TextView registerIdentify2Tv,
                               SimpleImageView registerIdentifyExample1Iv, SimpleImageView registerIdentifyIv,
                               TextView registerIdentifyTitleTv, TextView registerIdentifyTv,
                               RegisterInputView registerInputCard, RegisterInputView registerInputDepart,
                               RegisterInputView registerInputHospital, RegisterInputView registerInputName,
                               RegisterInputView registerInputSex, RegisterInputView registerInputTitle,
                               SimpleImageView registerJobIv, TextView registerJobJpgTv, TextView registerJobTitleTv,
                               TextView registerJobTv, TextView registerJpgTv, ImageView registerPhoneClearIv,
                               EditText registerPhoneEt, ImageView registerPhoneIv, View registerPhoneView,
                               TextView registerPrivacyTv, TextView registerTitleTv, SimpleImageView registerWorkIv,
                               TextView registerWorkJpgTv, TextView registerWorkTitleTv, TextView registerWorkTv) {
        // Only the ten views below are stored. The other arguments, such as the phone and code
        // EditTexts and the certificate image views, are not kept in fields here.
        super(_bindingComponent, _root, _localFieldCount);
        this.codeClearIv = registerCodeClearIv;
        this.codeView = registerCodeView;
        this.confirmTv = registerConfirmTv;
        this.faceTv = registerFaceTv;
        this.inputDepart = registerInputDepart;
        this.inputHospital = registerInputHospital;
        this.inputName = registerInputName;
        this.inputSex = registerInputSex;
        this.inputTitle = registerInputTitle;
        // phoneView and codeView are typed as plain View, so callers must cast them to use any
        // widget-specific methods.
        this.phoneView = registerPhoneView;
    }

    @NonNull
    public static RegisterBinding2 inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component returned by DataBindingUtil.getDefaultComponent(), so callers that need no
        // component go through this overload.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works like inflate but takes the component explicitly. The parameter named
     * DataBindingComponent is an Object, and it may be null.
     */
    @NonNull
    @Deprecated
    public static RegisterBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object DataBindingComponent) {
        // inflateInternal builds the views from the layout and returns the binding for that
        // layout. The cast throws ClassCastException if that binding is not a RegisterBinding2.
        // With a null root, the tree is not attached to any parent.
        return ((RegisterBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, DataBindingComponent));
    }
}
