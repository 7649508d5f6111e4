/*
 * Binds a DetailsData object to an avatar image and four text views in a LinearLayout row. Setting
 * the details through setVariable or setDetails marks bit 0x1 dirty and requests a rebind, while
 * invalidateAll marks bit 0x2 for a full pass. On a later pass, executeBindings takes and clears
 * the flags under the lock and reads the bean's fields once. It then builds labelled strings from
 * string resources and pushes them into the views. All flag access is synchronized on the binding
 * itself, so setters may run while a pass is being prepared.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.drawable.ImageViewBinder;
import com.elrivia.video.bean.DetailsData;
import com.elrivia.video.view.SimpleImageView;

public class DetailsDataBinding extends DetailsItemBinding {

    /**
     * Both are null: the layout has no included layouts and no id-only views, so mapBindings finds
     * the six views by their binding tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2 right away.
     */
    public long dirtyFlags = -1L;

    public DetailsDataBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 holds the root LinearLayout, and slots 1 to 5 hold the avatar and four
        // text views in the order the other constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DetailsDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (SimpleImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // Clearing the tags removes the binding markers mapBindings used to find these views,
        // which leaves the tags free for other code.
        this.avatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chargingDurationTv.setTag(null);
        this.connectCostTv.setTag(null);
        this.connectPriceTv.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass, so the views are filled before any details are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing them, which drops any pending 0x1 bit; 0x2
                // alone still passes the 0x3 test in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setDetails((DetailsData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetails(DetailsData Details) {
        this.detailsData = Details;
        synchronized(this) {
            // Bit 0x1 marks the details as changed; ORing it keeps a pending full-rebind bit.
            dirtyFlags |= 0x1L;
        }
        // Reports the change with the same id 4 that setVariable accepts, before scheduling the
        // rebind that applies the new values.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setter that runs during this pass sets a fresh bit
            // and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String detailsName = null;
        String detailsOriginallyConnectPrice = null;
        String detailsConnectCost = null;
        String chargingDurationText = null;
        String connectCostText = null;
        String connectPriceText = null;
        DetailsData details = detailsData;
        int detailsChargingDuration = 0;
        String detailsAvatar = null;

        // Either a new details object or a full invalidate recomputes every string.
        if ((dirtyFlags & 0x3L) != 0) {
            if(details != null) {
                detailsName = details.getName();
                detailsOriginallyConnectPrice = details.getOriginally_connect_price();
                detailsConnectCost = details.getConnect_cost();
                // The duration stays 0 when details is null, because it is a primitive int.
                detailsChargingDuration = details.getCharging_duration();
                detailsAvatar = details.getAvatar();
            }

            String connectPriceWithValue = connectPriceTv.getResources().getString(R.string.video) + detailsOriginallyConnectPrice;
            String connectCostWithValue = connectCostTv.getResources().getString(R.string.price) + detailsConnectCost;
            // Each text is label, value, unit: a charging duration of 30 yields the video_time
            // string, then 30, then the advisory_munite string.
            String chargingDurationWithValue = chargingDurationTv.getResources().getString(R.string.video_time) + detailsChargingDuration;
            connectPriceText = connectPriceWithValue + connectPriceTv.getResources().getString(R.string.advisory_beans_minutes);
            connectCostText = connectCostWithValue + connectCostTv.getResources().getString(R.string.advisory_beans);
            chargingDurationText = chargingDurationWithValue + chargingDurationTv.getResources().getString(R.string.advisory_munite);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL goes to the shared image binder, with every other option left null.
            ImageViewBinder.bindImage(this.avatar, detailsAvatar, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.chargingDurationTv, chargingDurationText);
            TextViewBindingAdapter.setText(this.connectCostTv, connectCostText);
            TextViewBindingAdapter.setText(this.connectPriceTv, connectPriceText);
            TextViewBindingAdapter.setText(this.nameTv, detailsName);
        }
    }

}
