/*
 * Holds final references to eighteen views: three FrameLayouts, two ImageViews, twelve TextViews
 * and one plain View. A concrete subclass passes them in its constructor in a fixed parameter
 * order. This class reads no data and binds nothing itself, so it sets no text, image or
 * visibility on these views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WithdrawalDetailBinding extends ViewDataBinding {
    public final FrameLayout creditCardNumbersFrame;
    public final FrameLayout nameOfPayeeFrame;
    public final FrameLayout openingBankFrame;
    public final ImageView ovalImage1;
    public final ImageView ovalImage2;
    public final TextView auditTimeTv;
    public final TextView createTimeTv;
    public final TextView creditCardNumbersTv;
    public final TextView moneyTv;
    public final TextView nameOfPayeeTv;
    public final TextView openingBankTv;
    public final TextView refuseReasonTv;
    public final TextView serviceChargeTv;
    public final TextView toAccountMoneyTv;
    public final TextView withdrawMethodTv;
    public final TextView withdrawalTv;
    public final TextView withdrawalStateTv;
    public final View lineView;

    /**
     * Each argument is assigned to the field of the same name with no checks. A subclass that
     * passes two TextViews in swapped order compiles and runs, but each field then holds the other
     * view.
     */
    public WithdrawalDetailBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout creditCardNumbersFrame, FrameLayout nameOfPayeeFrame, FrameLayout openingBankFrame, ImageView ovalImage1, ImageView ovalImage2, TextView auditTimeTv, TextView createTimeTv, TextView creditCardNumbersTv, TextView moneyTv, TextView nameOfPayeeTv, TextView openingBankTv, TextView refuseReasonTv, TextView serviceChargeTv, TextView toAccountMoneyTv, TextView withdrawMethodTv, TextView withdrawalTv, TextView withdrawalStateTv, View lineView) {
        super(bindingComponent, root, localFieldCount);
        this.creditCardNumbersFrame = creditCardNumbersFrame;
        this.nameOfPayeeFrame = nameOfPayeeFrame;
        this.openingBankFrame = openingBankFrame;
        this.ovalImage1 = ovalImage1;
        this.ovalImage2 = ovalImage2;
        this.auditTimeTv = auditTimeTv;
        this.createTimeTv = createTimeTv;
        this.creditCardNumbersTv = creditCardNumbersTv;
        this.moneyTv = moneyTv;
        this.nameOfPayeeTv = nameOfPayeeTv;
        this.openingBankTv = openingBankTv;
        this.refuseReasonTv = refuseReasonTv;
        this.serviceChargeTv = serviceChargeTv;
        this.toAccountMoneyTv = toAccountMoneyTv;
        this.withdrawMethodTv = withdrawMethodTv;
        this.withdrawalTv = withdrawalTv;
        this.withdrawalStateTv = withdrawalStateTv;
        this.lineView = lineView;
    }
}
