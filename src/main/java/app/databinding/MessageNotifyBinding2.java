/*
 * Binds a MessageNotifyBean to three text views of a message row. setMessageInfo, or setVariable
 * with ID 9, stores the bean, sets bit 0x1 and schedules a rebind. executeBindings then copies the
 * bean's target type, content and creation time into the title, info and time views. Every view is
 * found by its binding tag, since no ids are mapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.bean.MessageNotifyBean;

public class MessageNotifyBinding2 extends MessageNotifyBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null id map, mapBindings finds the root and the three text views by tag alone.
        sViewsWithIds = null;

    }
    // 0x1: message changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public MessageNotifyBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MessageNotifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags that mapBindings used, now that the views are held in fields.
        this.infoTv.setTag(null);
        this.timeTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, leaving only the full-refresh bit
                // 0x2; executeBindings treats it the same as a bean change.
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
          // ID 9 matches the property reported by setMessageInfo. The cast throws
          // ClassCastException for any value that is not a MessageNotifyBean, while null is
          // accepted.
          if (9 == variableId) {
            setMessageInfo((MessageNotifyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageInfo(MessageNotifyBean MessageInfoBean) {
        this.mMessageNotify = MessageInfoBean;
        synchronized(this) {
            // Pending data bindings
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 9 changed, then asks for a rebind. A null
        // bean is allowed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setMessageInfo call made during
            // this pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MessageNotifyBean messageInfoBean = mMessageNotify;
        String messageInfoBeanTargetType = null;
        String messageInfoBeanContent = null;
        String messageInfoBeanCreatetime = null;

        // Either bit re-reads the bean. For example, flags 0x2 after construction give 0x2 & 0x3 =
        // 0x2, so the texts are set even before any bean exists.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, and setText below then receives null
                // for each view.
                if (messageInfoBean != null) {
                    // read messageInfoBean.target_type
                    messageInfoBeanTargetType = messageInfoBean.getTarget_type();
                    // read messageInfoBean.content
                    messageInfoBeanContent = messageInfoBean.getContent();
                    // read messageInfoBean.createtime
                    messageInfoBeanCreatetime = messageInfoBean.getCreatetime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Content goes to infoTv, creation time to timeTv and target type to titleTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTv, messageInfoBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, messageInfoBeanCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, messageInfoBeanTargetType);
        }
    }
}
