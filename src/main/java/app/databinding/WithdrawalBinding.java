/*
 * Keeps only withdrawalReturnTv from its layout as a final field, set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WithdrawalBinding extends ViewDataBinding {
    public final TextView withdrawalReturnTv;

    /**
     * The parameters are ordered to match WithdrawalBindingImpl, which passes bindings[2], [1] and
     * [3].
     */
    public WithdrawalBinding(Object binders, View root, int localFieldCount, ImageView withdrawalImage, TextView withdrawalReturnTv, TextView withdrawalTitleTv) {
        super(binders, root, localFieldCount);
        this.withdrawalReturnTv = withdrawalReturnTv;
    }
}
