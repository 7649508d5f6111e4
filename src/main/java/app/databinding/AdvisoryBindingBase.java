/*
 * Holds the view references for a layout that pairs a MagicIndicator with a ViewPager2, so that
 * callers reach both through one binding object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AdvisoryBindingBase extends ViewDataBinding {
    public final MagicIndicator advisoryIndicator;
    public final ViewPager2 advisoryVp;

    /**
     * Passes the component, root and local field count up to ViewDataBinding, then stores the two
     * views as final fields that never change afterwards.
     */
    public AdvisoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator advisoryIndicator, ViewPager2 advisoryVp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advisoryIndicator = advisoryIndicator;
        this.advisoryVp = advisoryVp;
    }
}
