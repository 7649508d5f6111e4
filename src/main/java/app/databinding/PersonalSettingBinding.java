/*
 * Abstract holder for the personal setting row that exposes only its switch. The constructor takes
 * the switch and two text views from the concrete binding but stores just the switch.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;

public abstract class PersonalSettingBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.kyleduo.switchbutton.SwitchButton personalSettingSwitch;
    public PersonalSettingBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount, SwitchButton personalSettingSwitch, TextView personalSettingTipTv, TextView personalSettingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personalSettingSwitch = personalSettingSwitch;
    }

}
