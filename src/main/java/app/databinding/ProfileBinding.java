/*
 * Binds a withdrawal-detail layout whose root is a LinearLayout. The static table maps view IDs to
 * slots, the two-argument constructor fills those slots from the inflated root, and the
 * three-argument constructor hands them to the WithdrawalDetailBinding constructor. No binding
 * expressions are evaluated, so the dirty-flag methods only track whether a rebind is pending.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ProfileBinding extends WithdrawalDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        // There are no included layouts, so the IncludedLayouts passed to mapBindings is null.
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Each value is a slot in the bindings array. Slot 0 holds the root, so the IDs start at
        // 1.
        viewsWithIds.put(R.id.ivOval1, 1);
        viewsWithIds.put(R.id.viewLine, 2);
        viewsWithIds.put(R.id.ivOval2, 3);
        viewsWithIds.put(R.id.tv_withdrawal, 4);
        viewsWithIds.put(R.id.tv_create_time, 5);
        viewsWithIds.put(R.id.tv_withdrawal_state, 6);
        viewsWithIds.put(R.id.tv_refuse_reason, 7);
        viewsWithIds.put(R.id.tv_audit_time, 8);
        viewsWithIds.put(R.id.tv_withdraw_method, 9);
        viewsWithIds.put(R.id.fl_name_of_payee, 10);
        viewsWithIds.put(R.id.tv_name_of_payee, 11);
        viewsWithIds.put(R.id.fl_credit_card_numbers, 12);
        viewsWithIds.put(R.id.tv_credit_card_numbers, 13);
        viewsWithIds.put(R.id.fl_opening_bank, 14);
        viewsWithIds.put(R.id.tv_opening_bank, 15);
        viewsWithIds.put(R.id.tv_money, 16);
        viewsWithIds.put(R.id.tv_service_charge, 17);
        viewsWithIds.put(R.id.tv_to_account_money, 18);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The 19 slots cover the root at 0 plus the 18 mapped IDs at 1 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. For example,
        // slot 12 goes first and slot 2 goes last, as a plain View.
        super(bindingComponent, root, 0, (FrameLayout) bindings[12], (FrameLayout) bindings[10], (FrameLayout) bindings[14], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[2]);
        this.mDirtyFlags = -1L;
        LinearLayout boundRoot = (LinearLayout) bindings[0];
        this.rootLayout = boundRoot;
        // Clears the root's tag once its view has been placed in slot 0.
        boundRoot.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 set above with 1 and requests a rebind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is all this pass does. After it, hasPendingBindings returns false
            // until invalidateAll sets the flags again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
