/*
 * Fills a withdrawal-record row from a WithdrawalRecordItemBean. moneyTv gets the money string
 * resource followed by the amount, and timeTv gets createtime. titleTv is found by id and never
 * written. setWithdrawalRecordItem, or setVariable with id 17, sets bit 0x1 and requests a rebind.
 * initState sets bit 0x2 so a first pass runs. executeBindings snapshots and clears the flags,
 * then recomputes and writes both texts when either bit is set.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.WithdrawalRecordItemBean;

public class WithdrawalRecordBindingImpl2 extends WithdrawalRecordBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title has no expression, so it is placed in slot 3 by id. Slots 1 and 2 are the
        // tagged money and time views.
        sViewsWithIds.put(R.id.itemWithdrawalRecordTitleTv, 3);
    }
    public final ConstraintLayout rootLayout;

    public WithdrawalRecordBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WithdrawalRecordBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Only the two tagged text views and the root have tags to clear.
        this.moneyTv.setTag(null);
        this.timeTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        initState();
    }
    public void initState() {
        synchronized(this) {
            // Bit 0x2 has no variable. It only makes sure the first pass writes the texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 17 maps to setWithdrawalRecordItem, which fills the field named
        // withdrawalRecord. Other ids return false.
        if (17 == variableId) {
            setWithdrawalRecordItem((WithdrawalRecordItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWithdrawalRecordItem(WithdrawalRecordItemBean WithdrawalRecordItem) {
        // The item is stored before the flag is raised, so the scheduled bind reads it.
        this.withdrawalRecord = WithdrawalRecordItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that property 17 changed, then schedules the bind rather than running
        // it at once.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed in one locked step, so a setter call during this pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String withdrawalRecordCreatetime = null;
        com.elrivia.video.bean.WithdrawalRecordItemBean withdrawalRecord = this.withdrawalRecord;
        java.lang.String withdrawalRecordMoney = null;
        java.lang.String moneyTvAndroidStringWithdrawalRecordMoney = null;

        // Runs on the first pass or after the item changes. With no item, both fields stay null.
        if ((dirtyFlags & 0x3L) != 0) {


            // If the money string resource reads "P" and money is "10", moneyTv gets "P10", with
            // no separator. With a null record the concatenation appends "null", and timeTv shows
            // empty text.
            if (withdrawalRecord != null) {
                // read withdrawalRecord.createtime
                withdrawalRecordCreatetime = withdrawalRecord.getCreatetime();
                // read withdrawalRecord.money
                withdrawalRecordMoney = withdrawalRecord.getMoney();
            }


                // read (string resource of moneyTv) + (withdrawalRecord.money)
                moneyTvAndroidStringWithdrawalRecordMoney = (moneyTv.getResources().getString(R.string.money)) + (withdrawalRecordMoney);
        }
        // Uses the same mask as the block above, so the texts written are always the ones computed
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The resource is looked up from moneyTv's resources at bind time. setText skips the
            // update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, moneyTvAndroidStringWithdrawalRecordMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, withdrawalRecordCreatetime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawalRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
