/*
 * Concrete binding for the emotion panel layout, which has views but no bound expressions. The
 * constructor maps the root ConstraintLayout and six id-bearing views into slots, hands them to
 * the base class and schedules one rebind. executeBindings then only clears the dirty flags, and
 * setVariable accepts no variable.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.video.emotion.ui.VoiceSendingView;

public class EmotionPanelBindingImpl extends EmotionPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings uses it to find views that
     * carry an id but no binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lyMessage, 1);
        sViewsWithIds.put(R.id.list_content, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.fl_emotion_view_main, 4);
        sViewsWithIds.put(R.id.ly_voice_sending, 5);
        sViewsWithIds.put(R.id.voice_sending, 6);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public EmotionPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public EmotionPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[4],
                (RecyclerView) bindings[3],
                (ConstraintLayout) bindings[2],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[5],
                (VoiceSendingView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root has its tag cleared here; the other views were located through their ids.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag this binding sets, and only hasPendingBindings inspects
                // it before executeBindings resets it.
                dirtyFlags = 0x1L;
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
            // This layout declares no variables, so every id is rejected.
            variableSet = false;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
