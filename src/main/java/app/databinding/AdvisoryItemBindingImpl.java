/*
 * Fills one advisory row from an AdvisoryItemBean using Android data binding. The constructor maps
 * the row's views into a 13-slot array, clears the tags of the bound views and calls markDirty,
 * which schedules a first pass. setVariable and setAdvisoryItem record a new item by setting dirty
 * bit 0x1 under the object lock and requesting a rebind. executeBindings later takes and clears
 * the bits, builds the row texts from the item and resource strings, and applies the shape
 * background only when bit 0x2 from markDirty is present.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeDrawableKt;

public class AdvisoryItemBindingImpl extends AdvisoryItemBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that carries no binding expression to its slot in the bindings array;
     * slots 1 to 5 are the tagged views that receive bound values, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.advisoryNameTv, 6);
        sViewsWithIds.put(R.id.advisoryBottomView, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.advisoryRemarkTv, 9);
        sViewsWithIds.put(R.id.advisoryDetailTv, 10);
        sViewsWithIds.put(R.id.advisoryRemarkView, 11);
        sViewsWithIds.put(R.id.advisoryListenerView, 12);
    }
  // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Pending-change bits: 0x1 means advisoryItem changed, and 0x2 means the one-time background
   * still has to be drawn. The field starts at -1 and is overwritten by markDirty during
   * construction.
   */
  public long mDirtyFlags = -1L;

  public AdvisoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 13 views, indexed as sViewsWithIds and the layout's binding
    // tags describe.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public AdvisoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match sViewsWithIds. For example, advisoryNameTv is id-mapped to 6 and so is
    // read from bindings[6]; a mismatch would pass the wrong view or throw ClassCastException.
    super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            );
    // The tags used to find these views during mapping are cleared once the references are held.
    this.advisoryCallTypeTv.setTag(null);
    this.advisoryContentTv.setTag(null);
    this.advisoryCostTv.setTag(null);
    this.advisoryInfoTv.setTag(null);
    this.advisoryListenerTv.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // initialize components
      markDirty();
  }
    /**
     * Replaces the flags with 0x2 alone rather than OR-ing. The first executeBindings therefore
     * sees 0x2, which also satisfies the 0x3 text mask, so the texts are bound even from a null
     * item.
     */
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, which covers the time between a setter or
     * markDirty and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is routed to setAdvisoryItem. Any other id leaves the
     * binding unchanged and returns false. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdvisoryItem((com.elrivia.video.bean.AdvisoryItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the flag is raised, so the pass that sees bit 0x1 reads the
     * new item. notifyPropertyChanged(1) reports the change to property listeners before the
     * rebind is requested.
     */
    public void setAdvisoryItem(@Nullable com.elrivia.video.bean.AdvisoryItemBean advisoryItem) {
        this.advisoryItem = advisoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock, so a setter that runs during this
        // pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String advisoryBeanCall = null;
        boolean advisoryBeanCommunicationType1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxAdvisoryBeanVideoCount = 0;
        java.lang.String textUtilsEqualsAdvisoryBeanCommunicationType11AdvisoryInfoTvAndroidStringCallVideoAdvisoryInfoTvAndroidStringCallVoice = null;
        java.lang.String textUtilsEqualsAdvisoryBeanCommunicationType1ChargingDurationAdvisoryMunite = null;
        java.lang.Integer advisoryBeanChargingDuration = null;
        java.lang.String advisoryBeanConnectPrice = null;
        java.lang.String advisoryBeanConnectPriceAdvisoryContentTvAndroidStringAdvisoryChargeCost = null;
        java.lang.String advisoryBeanTotalCostAdvisoryCostTvAndroidStringAdvisoryCost = null;
        java.lang.String advisoryContentTvAndroidStringAdvisoryTimesAdvisoryBeanCreatetime = null;
        boolean advisoryBeanCall1 = false;
        // The field is read once, so every text in this pass comes from the same item.
        com.elrivia.video.bean.AdvisoryItemBean advisoryItem = this.advisoryItem;
        java.lang.Integer advisoryBeanVideoCount = null;
        java.lang.String textUtilsEqualsAdvisoryBeanCallAdvisoryCallTypeTvAndroidStringCallInAdvisoryCallTypeTvAndroidStringCallOut = null;
        java.lang.String advisoryBeanCreatetime = null;
        java.lang.String advisoryContentTvAndroidStringAdvisoryBeansMinutesAdvisoryBeanConnectPriceAdvisoryContentTvAndroidStringAdvisoryChargeCost = null;
        java.lang.String advisoryBeanCommunicationType = null;
        java.lang.String advisoryBeanTotalCost = null;
        boolean advisoryBeanVideoCountInt0 = false;
        int advisoryBeanVideoCountInt0ViewVISIBLEViewGONE = 0;

        // Mask 0x3 runs the text work when the item changed or on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read stays null, so the texts fall back: the call type
                // becomes call_out, the listener view is GONE, and null values are concatenated as
                // the text null.
                if (advisoryItem != null) {
                    // read advisoryItem.call
                    advisoryBeanCall = advisoryItem.getCall();
                    // read advisoryItem.video_count
                    advisoryBeanVideoCount = advisoryItem.getVideo_count();
                    // read advisoryItem.communication_type
                    advisoryBeanCommunicationType = advisoryItem.getCommunication_type();
                    // read advisoryItem.charging_duration
                    advisoryBeanChargingDuration = advisoryItem.getCharging_duration();
                    // read advisoryItem.connect_price
                    advisoryBeanConnectPrice = advisoryItem.getConnect_price();
                    // read advisoryItem.createtime
                    advisoryBeanCreatetime = advisoryItem.getCreatetime();
                    // read advisoryItem.total_cost
                    advisoryBeanTotalCost = advisoryItem.getTotal_cost();
                }


                // read TextUtils.equals("1", advisoryItem.call)
                advisoryBeanCall1 = android.text.TextUtils.equals("1", advisoryBeanCall);
                // read androidx.databinding.ViewDataBinding.safeUnbox(advisoryItem.video_count)
                androidxDatabindingViewDataBindingSafeUnboxAdvisoryBeanVideoCount = androidx.databinding.ViewDataBinding.safeUnbox(advisoryBeanVideoCount);
                // read TextUtils.equals("1", advisoryItem.communication_type)
                advisoryBeanCommunicationType1 = android.text.TextUtils.equals("1", advisoryBeanCommunicationType);
                // Starts the content text with the advisory_charge_cost label followed by the
                // connect price; the minutes label is appended further down.
                advisoryBeanConnectPriceAdvisoryContentTvAndroidStringAdvisoryChargeCost = advisoryContentTv.getResources().getString(R.string.advisory_charge_cost) + advisoryBeanConnectPrice;
                // The cost text is the total cost followed by the advisory_beans label, so a total
                // of 12 gives 12 and then that label.
                advisoryBeanTotalCostAdvisoryCostTvAndroidStringAdvisoryCost = advisoryBeanTotalCost + advisoryCostTv.getResources().getString(R.string.advisory_beans);
            if((dirtyFlags & 0x3L) != 0) {
                if(advisoryBeanCall1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(advisoryBeanCommunicationType1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A call value equal to the string 1 selects call_in; any other value, including
                // null, selects call_out.
                textUtilsEqualsAdvisoryBeanCallAdvisoryCallTypeTvAndroidStringCallInAdvisoryCallTypeTvAndroidStringCallOut = ((advisoryBeanCall1) ? (advisoryCallTypeTv.getResources().getString(R.string.call_in)) : (advisoryCallTypeTv.getResources().getString(R.string.call_out)));

                // read androidx.databinding.ViewDataBinding.safeUnbox(advisoryItem.video_count) > 0
                advisoryBeanVideoCountInt0 = androidxDatabindingViewDataBindingSafeUnboxAdvisoryBeanVideoCount > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(advisoryBeanVideoCountInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The listener view is VISIBLE only for a positive video count. A count of 2 shows
                // it, while 0, or null unboxed to 0 by safeUnbox, hides it with GONE.
                advisoryBeanVideoCountInt0ViewVISIBLEViewGONE = (advisoryBeanVideoCountInt0)?android.view.View.VISIBLE:android.view.View.GONE;

                textUtilsEqualsAdvisoryBeanCommunicationType11AdvisoryInfoTvAndroidStringCallVideoAdvisoryInfoTvAndroidStringCallVoice = ((advisoryBeanCommunicationType1) ? (advisoryInfoTv.getResources().getString(R.string.call_video)) : (advisoryInfoTv.getResources().getString(R.string.call_voice)));

                advisoryContentTvAndroidStringAdvisoryBeansMinutesAdvisoryBeanConnectPriceAdvisoryContentTvAndroidStringAdvisoryChargeCost = advisoryBeanConnectPriceAdvisoryContentTvAndroidStringAdvisoryChargeCost + advisoryContentTv.getResources().getString(R.string.advisory_beans_minutes);

                // The info text is the call-kind label, then the charging duration, then the
                // advisory_munite label. For communication_type 1 and a duration of 3, it reads
                // the call_video text, 3, then that label.
                textUtilsEqualsAdvisoryBeanCommunicationType1ChargingDurationAdvisoryMunite = textUtilsEqualsAdvisoryBeanCommunicationType11AdvisoryInfoTvAndroidStringCallVideoAdvisoryInfoTvAndroidStringCallVoice + advisoryBeanChargingDuration + advisoryInfoTv.getResources().getString(R.string.advisory_munite);
                // A newline separates the price line from the advisory_times label and createtime,
                // so the content view shows two lines.
                advisoryContentTvAndroidStringAdvisoryTimesAdvisoryBeanCreatetime = advisoryContentTvAndroidStringAdvisoryBeansMinutesAdvisoryBeanConnectPriceAdvisoryContentTvAndroidStringAdvisoryChargeCost + "\n" + advisoryContentTv.getResources().getString(R.string.advisory_times) + advisoryBeanCreatetime;
        }
        // All five bound views are written under the same mask that guarded the computation, so
        // each one gets the values just built.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advisoryCallTypeTv, textUtilsEqualsAdvisoryBeanCallAdvisoryCallTypeTvAndroidStringCallInAdvisoryCallTypeTvAndroidStringCallOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advisoryContentTv, advisoryContentTvAndroidStringAdvisoryTimesAdvisoryBeanCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advisoryCostTv, advisoryBeanTotalCostAdvisoryCostTvAndroidStringAdvisoryCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advisoryInfoTv, textUtilsEqualsAdvisoryBeanCommunicationType1ChargingDurationAdvisoryMunite);
            this.advisoryListenerTv.setVisibility(advisoryBeanVideoCountInt0ViewVISIBLEViewGONE);
        }
        // Bit 0x2 is set only by markDirty, so the root background is built on the first pass and
        // not on later item changes.
        if ((dirtyFlags & 0x2L) != 0) {

                // Builds the root background from the color_e resource, a color parsed from a
                // fixed hex string and two dimension resources, with the remaining arguments left
                // at zero or false.
                ShapeDrawableKt.setShapeBackground(this.rootLayout, null, ViewDataBinding.getColorFromResource(rootLayout, R.color.color_e), 0,
                        android.graphics.Color.parseColor("#0F0C201F"),
                        this.rootLayout.getResources().getDimension(R.dimen.filter_stroke_width), 0, 0, 0, 0.0F, 0, 0, 0, 0.0F,
                        this.rootLayout.getResources().getDimension(R.dimen.profile_button_corner_radius), 0.0F, 0.0F, 0.0F, 0.0F, false);
        }
    }
}
