/*
 * Declares the views of a labeled text input widget (an EditText, a View and a label TextView) and
 * inflates them from widget_personal_setting_input. The static inflate methods are the entry
 * point, and the subclass they return fills in these final fields.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalInputBindingBase extends ViewDataBinding {
    public final EditText personalInputEt;
    public final View personalInputView;
    public final TextView personalLeftTv;

    /**
     * The order is EditText, View, then TextView. A subclass that swaps arguments would compile
     * only where the types still fit.
     */
    public PersonalInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText personalInputEt, View personalInputView, TextView personalLeftTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personalInputEt = personalInputEt;
        this.personalInputView = personalInputView;
        this.personalLeftTv = personalLeftTv;
    }

    /**
     * Delegates with the default binding component. With attachToRoot false the inflated view is
     * returned unattached, and the caller adds it later.
     */
    public static PersonalInputBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalInputBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on the layout's binding class extending this base. If it does not, a
        // ClassCastException is thrown here.
        return (PersonalInputBindingBase) inflateInternal(inflater, R.layout.widget_personal_setting_input, root, attachToRoot, component);
    }
}
