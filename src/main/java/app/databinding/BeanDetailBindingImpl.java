/*
 * Binds one BeanDetailBean to a row of four text views. The type goes to titleView and the remark
 * to remarkView. createtime_ymd and create_him, joined by a space, go to timeView, and money
 * followed by a string resource goes to costView. setBeanDetail, or setVariable with id 2, sets
 * bit 0x1 of mDirtyFlags and requests a rebind. initState sets bit 0x2 so that a first pass runs
 * even with no bean. executeBindings takes and clears the flags under the object lock, then
 * recomputes and writes all four texts whenever either bit is set.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.BeanDetailBean;

public class BeanDetailBindingImpl extends ItemBeanDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;

    public BeanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 5-slot array. No views are mapped by id here, so
        // every slot comes from a binding tag in the layout, and slot 0 holds the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BeanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // The views were found through their binding tags, and clearing those tags afterwards
        // frees the tag slot for other use. The root gets its own marker through setRootTag.
        this.costView.setTag(null);
        this.remarkView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no bean is ever set.
        initState();
    }
    public void initState() {
        synchronized(this) {
            // Replaces the all-ones starting value with bit 0x2 alone, which stands for the
            // bean-independent part of the bind. The next executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. The flags are read under the
        // same lock that the setter and executeBindings use.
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
        // Variable id 2 is the only one accepted. Any other id changes nothing and returns false,
        // and a value of the wrong type fails at the cast with ClassCastException.
        if (2 == variableId) {
            setBeanDetail((BeanDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBeanDetail(BeanDetailBean BeanDetail) {
        // The bean is stored before the flag is raised, so the bind that requestRebind schedules
        // sees the new value. Null is accepted.
        this.mBeanDetail = BeanDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that property 2 changed, then schedules executeBindings instead of
        // running it at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass raises a new bit and gets its own pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDetailCreate_him = null;
        java.lang.String beanDetailType = null;
        java.lang.String beanDetailRemark = null;
        java.lang.String beanDetailCreatetime_ymdCostTimeViewAndroidStringSymbol = null;
        java.lang.String beanDetailCreatetime_ymdCostTimeViewAndroidStringCreatetime_ymdCostTimeViewAndroidStringSymbol = null;
        com.elrivia.video.bean.BeanDetailBean beanDetail = this.mBeanDetail;
        java.lang.String beanDetailCreatetime_ymd = null;
        java.lang.String beanDetailMoney = null;
        java.lang.String beanDetailMoneyCostTimeViewAndroidString = null;

        // Mask 0x3 covers both the bean bit and the initial bit, so the texts are recomputed on
        // the first pass and after every setBeanDetail.
        if ((dirtyFlags & 0x3L) != 0) {



                // With createtime_ymd "A" and create_him "B", timeView gets "A B". With a null
                // bean the getters are skipped and the locals stay null. String concatenation then
                // writes them as "null", so timeView shows "null null" and costView shows "null"
                // followed by the resource text.
                if (beanDetail != null) {
                    // read beanDetail.create_him
                    beanDetailCreate_him = beanDetail.getCreate_him();
                    // read beanDetail.type
                    beanDetailType = beanDetail.getType();
                    // read beanDetail.remark
                    beanDetailRemark = beanDetail.getRemark();
                    // read beanDetail.createtime_ymd
                    beanDetailCreatetime_ymd = beanDetail.getCreatetime_ymd();
                    // read beanDetail.money
                    beanDetailMoney = beanDetail.getMoney();
                }


                // read (beanDetail.createtime_ymd) + (" ")
                beanDetailCreatetime_ymdCostTimeViewAndroidStringSymbol = (beanDetailCreatetime_ymd) + (" ");
                // read (beanDetail.money) + (string resource of costView)
                beanDetailMoneyCostTimeViewAndroidString = (beanDetailMoney) + (costView.getResources().getString(R.string.statistics_beans));


                // read ((beanDetail.createtime_ymd) + (" ")) + (beanDetail.create_him)
                beanDetailCreatetime_ymdCostTimeViewAndroidStringCreatetime_ymdCostTimeViewAndroidStringSymbol = (beanDetailCreatetime_ymdCostTimeViewAndroidStringSymbol) + (beanDetailCreate_him);
        }
        // This uses the same mask as the block above, so every value computed there is written in
        // the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // costView shows money with the statistics_beans string appended directly, with no
            // separator. The string is looked up from costView's resources at bind time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costView, beanDetailMoneyCostTimeViewAndroidString);
            // TextView shows a null remark or type as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, beanDetailRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, beanDetailCreatetime_ymdCostTimeViewAndroidStringCreatetime_ymdCostTimeViewAndroidStringSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanDetailType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beanDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
