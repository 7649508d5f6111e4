/*
 * Exposes a SmartTabLayout and a ViewPager from its layout as final fields, set once in the
 * constructor after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class CallPagerBinding extends ViewDataBinding {
    public final SmartTabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The arguments are stored as given; nothing here checks them for null.
     */
    public CallPagerBinding(Object bindingComponent, View root, int localFieldCount, SmartTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
