/*
 * Binds a Good's name into a single TextView that is also the layout root. setGood, or setVariable
 * with the matching id, stores the Good in the inherited mGood, sets dirty bit 0x1 and requests a
 * rebind. markAllDirty sets bit 0x2, and executeBindings copies the name whenever either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.video.bean.Good;

public class GoodItemBinding extends GoodAtBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public GoodItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One-slot array: with no id map, the root TextView is the only view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public GoodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.goodAtText.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 bit is dropped. The text is still
            // refreshed, because 0x2 alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the variable id of the bound Good
        if (7 == variableId) {
            setGood((Good) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGood(@Nullable Good good) {
        this.mGood = good;
        synchronized (this) {
            // OR keeps any bit already pending, such as the 0x2 from construction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodNameInGood = null;
        Good good = mGood;

        // Example: a new binding holds 0x2, and setGood adds 0x1 to give 0x3. Either bit passes
        // this mask. A null Good leaves the name null, which sets null text on the view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (good != null) {
                // read good.name
                goodNameInGood = good.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.goodAtText, goodNameInGood);
        }
    }
}
