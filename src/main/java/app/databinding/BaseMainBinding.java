/*
 * Gives typed access to the main screen's views: a NoScrollViewPager for page content, a
 * BottomBarLayout and a line view. A subclass hands them in after mapping them from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.elrivia.video.view.NoScrollViewPager;

public abstract class BaseMainBinding extends ViewDataBinding {

    @NonNull
    public final View appBarLine;
    @NonNull
    public final BottomBarLayout bottomBar;
    @NonNull
    public final NoScrollViewPager vpContent;

    /**
     * The appline parameter is stored as appBarLine.
     */
    public BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View appline,
                              BottomBarLayout bottomBar, BottomBarItem tabXiaoxi2, NoScrollViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLine = appline;
        this.bottomBar = bottomBar;
        this.vpContent = vpContent;
    }

}
