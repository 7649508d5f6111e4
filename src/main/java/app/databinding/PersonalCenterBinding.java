/*
 * Abstract binding for the fragment_personal_center layout. It exposes the screen's views as final
 * fields and holds two data variables, userProfile and withdrawTotalMoney, which the concrete
 * subclass reads when binding. inflate delegates to inflateWithComponent with the default
 * component. That method inflates the layout through ViewDataBinding.inflateInternal and casts the
 * result to this type. Callers then set the variables through PersonalCenterBindingImpl, which
 * turns each set into a dirty bit and a scheduled rebind.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.elrivia.video.bean.UserProfileBean;
import com.elrivia.video.bean.WithdrawTotalMoney;
import com.elrivia.video.view.SimpleImageView;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class PersonalCenterBinding extends ViewDataBinding {
    public final SwitchButton personalAdmissionSwitch;
    public final TextView personalCoinInfoTv;
    public final SimpleImageView personalHeaderSiv;
    public final TextView personalHospitalTv;
    public final TextView personalLogOutTv;
    public final TextView personalNameTv;
    public final TextView personalQrCodeTv;
    public final RecyclerView personalRv;
    /**
     * Set this through PersonalCenterBindingImpl.setUserProfile so the change is flagged; writing
     * the field directly schedules no rebind.
     */
    public UserProfileBean userProfile;
    /**
     * The same holds for withdrawTotalMoney and setWithdrawTotalMoney; executeBindings reads the
     * field fresh on each pass.
     */
    public WithdrawTotalMoney withdrawTotalMoney;

    /**
     * Inflates through the component that DataBindingUtil.getDefaultComponent() returns, so callers do not have to supply one.
     */
    public static PersonalCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalCenterBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding created for fragment_personal_center is a
        // PersonalCenterBinding; otherwise it throws ClassCastException.
        return (PersonalCenterBinding) inflateInternal(inflater, R.layout.fragment_personal_center, root, attachToRoot, component);
    }

    /**
     * Parameter order is fixed by the call in PersonalCenterBindingImpl, which passes bindings[8],
     * [7], [4], [1], [3], [6], [2], [9] and [10] in that order.
     */
    public PersonalCenterBinding(Object binders, View root, int localFieldCount, SwitchButton admissionSwitch, TextView admissionTv, TextView coinInfoTv, SimpleImageView headerSiv, TextView hospitalTv, TextView logOutTv, TextView nameTv, TextView qrCodeTv, RecyclerView recyclerView) {
        super(binders, root, localFieldCount);
        this.personalAdmissionSwitch = admissionSwitch;
        this.personalCoinInfoTv = coinInfoTv;
        this.personalHeaderSiv = headerSiv;
        this.personalHospitalTv = hospitalTv;
        this.personalLogOutTv = logOutTv;
        this.personalNameTv = nameTv;
        this.personalQrCodeTv = qrCodeTv;
        this.personalRv = recyclerView;
    }


}
