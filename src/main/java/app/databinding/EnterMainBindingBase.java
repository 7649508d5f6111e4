/*
 * Gives the main entry screen's binding a typed handle on its coordinator layout.
 * EnterMainBindingImpl finds the views and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EnterMainBindingBase extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout enterMainContent;

    /**
     * Receives the app bar, collapsing toolbar and frame container as well, but keeps only the
     * coordinator layout as a field.
     */
    public EnterMainBindingBase(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, androidx.coordinatorlayout.widget.CoordinatorLayout enterMainContent, android.widget.FrameLayout enterMainFrameContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterMainContent = enterMainContent;
    }
}
