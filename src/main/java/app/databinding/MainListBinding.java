/*
 * Binding for a screen with a top view, a pull-to-refresh layout and a swipe list. It binds no
 * expressions, so its bind pass only clears the dirty flag. The constructor resolves four slots,
 * hands three of them to the base binding, tags the root and calls markDirty. After that,
 * hasPendingBindings stays true until executeBindings runs once.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.video.view.MainTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MainListBinding extends BaseDoctorBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // Ids 1 to 3 map the child views by view id; slot 0 holds the root ConstraintLayout read
        // in the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ourDoctorTopView, 1);
        viewIds.put(R.id.doctorRefreshLayout, 2);
        viewIds.put(R.id.doctorRecyclerView, 3);
    }

    public MainListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, viewIds));
    }

    public MainListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (SwipeRecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (MainTopView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }



    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole bind, since nothing in this layout depends
        // on a variable.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    public void markDirty() {
        synchronized (this) {
            // Value 1 is the only bit this class uses; setting it makes hasPendingBindings true
            // until the next bind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
