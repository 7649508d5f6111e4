/*
 * Abstract binding base that holds a MagicIndicator and a ViewPager2 as public final fields, set
 * once by the constructor from views that a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IndicatorBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The first view is stored as indicator and the second as viewPager.
     */
    public IndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , net.lucode.hackware.magicindicator.MagicIndicator friendsNotifyIndicator
            , androidx.viewpager2.widget.ViewPager2 friendsNotifyVp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = friendsNotifyIndicator;
        this.viewPager = friendsNotifyVp;
    }

}
