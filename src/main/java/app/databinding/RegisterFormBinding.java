package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeDrawableKt;

import androidx.databinding.DataBindingComponent;

import com.elrivia.video.view.RegisterInputView;
import com.elrivia.video.view.SimpleImageView;

/**
 * Concrete registration form binding with a NestedScrollView root; it also sets shape backgrounds
 * on three of the views.
 */
public class RegisterFormBinding extends RegisterBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final NestedScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Indices start at 4 because 1 to 3 belong to views found through their tags rather than
        // by id; 0 is the root.
        sparseIntArray.put(2131297149, 4);
        sparseIntArray.put(2131297109, 5);
        sparseIntArray.put(2131297110, 6);
        sparseIntArray.put(2131297108, 7);
        sparseIntArray.put(2131297142, 8);
        sparseIntArray.put(2131297127, 9);
        sparseIntArray.put(2131297128, 10);
        sparseIntArray.put(2131297126, 11);
        sparseIntArray.put(2131297122, 12);
        sparseIntArray.put(2131297124, 13);
        sparseIntArray.put(2131297123, 14);
        sparseIntArray.put(2131297120, 15);
        sparseIntArray.put(2131297125, 16);
        sparseIntArray.put(2131297121, 17);
        sparseIntArray.put(2131297118, 18);
        sparseIntArray.put(2131297119, 19);
        sparseIntArray.put(2131297152, 20);
        sparseIntArray.put(2131297153, 21);
        sparseIntArray.put(2131297150, 22);
        sparseIntArray.put(2131297151, 23);
        sparseIntArray.put(2131297140, 24);
        sparseIntArray.put(2131297141, 25);
        sparseIntArray.put(2131297138, 26);
        sparseIntArray.put(2131297139, 27);
        sparseIntArray.put(2131297134, 28);
        sparseIntArray.put(2131297135, 29);
        sparseIntArray.put(2131297132, 30);
        sparseIntArray.put(2131297130, 31);
        sparseIntArray.put(2131297136, 32);
        sparseIntArray.put(2131297129, 33);
        sparseIntArray.put(2131297145, 34);
        sparseIntArray.put(2131297144, 35);
        sparseIntArray.put(2131297143, 36);
        sparseIntArray.put(2131297146, 37);
        sparseIntArray.put(2131297113, 38);
        sparseIntArray.put(2131297112, 39);
        sparseIntArray.put(2131297114, 40);
        sparseIntArray.put(2131297107, 41);
        sparseIntArray.put(2131297147, 42);
    }

    public RegisterFormBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count of 43 is the root plus indices 1 to 42; it must stay one more than the highest
        // index used.
        this(
                dataBindingComponent,
                view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 43, includes, viewsWithIds)
        );
    }

    public RegisterFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast index must line up with its parameter in RegisterBinding2; same-typed views
        // swapped here would compile and bind the wrong view.
        super(
                dataBindingComponent,
                view,
                0,
                (ImageView) objArr[41],
                (SimpleImageView) objArr[7],
                (TextView) objArr[5],
                (TextView) objArr[6],
                (TextView) objArr[1],
                (EditText) objArr[39],
                (ImageView) objArr[38],
                (View) objArr[40],
                (TextView) objArr[3],
                (TextView) objArr[2],
                (SimpleImageView) objArr[18],
                (TextView) objArr[19],
                (TextView) objArr[15],
                (TextView) objArr[17],
                (TextView) objArr[12],
                (SimpleImageView) objArr[14],
                (TextView) objArr[13],
                (SimpleImageView) objArr[16],
                (SimpleImageView) objArr[11],
                (TextView) objArr[9],
                (TextView) objArr[10],
                (RegisterInputView) objArr[33],
                (RegisterInputView) objArr[31],
                (RegisterInputView) objArr[30],
                (RegisterInputView) objArr[28],
                (RegisterInputView) objArr[29],
                (RegisterInputView) objArr[32],
                (SimpleImageView) objArr[26],
                (TextView) objArr[27],
                (TextView) objArr[24],
                (TextView) objArr[25],
                (TextView) objArr[8],
                (ImageView) objArr[36],
                (EditText) objArr[35],
                (ImageView) objArr[34],
                (View) objArr[37],
                (TextView) objArr[42],
                (TextView) objArr[4],
                (SimpleImageView) objArr[22],
                (TextView) objArr[23],
                (TextView) objArr[20],
                (TextView) objArr[21]
        );
        // All bits set marks the binding pending before markDirty narrows it to bit 1, which q
        // tests.
        this.mDirtyFlags = -1;
        NestedScrollView mboundView0 = (NestedScrollView) objArr[0];
        this.scrollView = mboundView0;
        mboundView0.setTag(null);
        // Tags on these three are cleared because they were located by tag, and each receives a
        // background in q.
        this.codeClearIv.setTag(null);
        this.confirmTv.setTag(null);
        this.faceTv.setTag(null);
        // Registers the binding on the root view before scheduling the first pass.
        setRootTag(view);
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            // The flag is read under the lock, but the result is returned after the lock is
            // released.
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a concurrent markDirty from
            // being lost; it shows up on the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Shape backgrounds are applied once, on the first binding pass
        if ((1 & dirtyFlags) != 0) {
            // Colors are resolved through the view's own context, so the theme that applies to
            // each view is used.
            int colorFromResource = ViewDataBinding.getColorFromResource(this.codeClearIv, 2131100167);
            ShapeDrawableKt.setShapeBackground(
                    this.codeClearIv,
                    null,
                    colorFromResource,
                    0,
                    ViewDataBinding.getColorFromResource(this.codeClearIv, 2131099854),
                    this.codeClearIv.getResources()
                            .getDimension(2131165470),
                    0,
                    0,
                    0,
                    0.0f,
                    0,
                    0,
                    0,
                    0.0f,
                    this.codeClearIv.getResources()
                            .getDimension(2131165586),
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    false
            );
            // The local is reused for each view's fill color; each setShapeBackground call reads
            // it before it is reassigned.
            colorFromResource = ViewDataBinding.getColorFromResource(this.confirmTv, 2131099854);
            ShapeDrawableKt.setShapeBackground(
                    this.confirmTv,
                    null,
                    colorFromResource,
                    0,
                    0,
                    0.0f,
                    ViewDataBinding.getColorFromResource(this.confirmTv, 2131099856),
                    0,
                    0,
                    0.0f,
                    0,
                    0,
                    0,
                    0.0f,
                    this.confirmTv.getResources()
                            .getDimension(2131165359),
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    false
            );
            // This view gets only a fill color and one dimension, with every other shape option
            // left at zero or false.
            colorFromResource = ViewDataBinding.getColorFromResource(this.faceTv, 2131099765);
            ShapeDrawableKt.setShapeBackground(
                    this.faceTv,
                    null,
                    colorFromResource,
                    0,
                    0,
                    0.0f,
                    0,
                    0,
                    0,
                    0.0f,
                    0,
                    0,
                    0,
                    0.0f,
                    this.faceTv.getResources()
                            .getDimension(2131165586),
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    false
            );
        }
    }
}
