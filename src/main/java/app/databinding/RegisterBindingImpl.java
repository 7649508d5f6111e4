/*
 * Concrete binding for the registration input widget, which captures its four child views by
 * resource id and exposes them through RegisterBinding's fields. With no binding expressions, its
 * dirty flag is set at construction and cleared by the first executeBindings.
 */
package app.databinding;
import com.elrivia.video.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RegisterBindingImpl extends RegisterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to bindings slots: input image 1, edit text 2, drop-down 3, view 4; slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.registerInputIv, 1);
        sViewsWithIds.put(R.id.registerInputEt, 2);
        sViewsWithIds.put(R.id.registerDropDownIv, 3);
        sViewsWithIds.put(R.id.registerInputView, 4);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 so a binding is pending until the first executeBindings; markDirty then sets it
     * to 1.
     */
    public long dirtyFlags = -1;

    public RegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, for the root plus the four mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 3, 2, 1, 4 to match RegisterBinding's argument order of drop-down,
        // edit text, input image, view.
        super(bindingComponent, root, 0,
                (android.widget.ImageView)
                        bindings[3],
                (android.widget.EditText)
                        bindings[2],
                (android.widget.ImageView)
                        bindings[1],
                (android.view.View)
                        bindings[4]);

        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Tags the root with this binding so the binding can be retrieved from the view.
        setRootTag(root);

        // Queues the first rebind; with no expressions, it only clears the flag.
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroed under the same lock that hasPendingBindings uses, so a concurrent check sees
            // either the old or the cleared value.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
