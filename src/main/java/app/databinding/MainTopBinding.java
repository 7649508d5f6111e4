/*
 * Abstract data binding for the widget_main_top bar, exposing left, center, right and search text
 * views. The two inflate overloads chain to inflateInternal with that layout id, using the default
 * component when none is given.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class MainTopBinding extends ViewDataBinding {
  public final TextView mainTopCenterTv;

  public final TextView mainTopLeftTv;

  public final TextView mainTopRightTv;

  public final TextView searchTv;

  public MainTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainTopCenterTv, TextView mainTopLeftTv, TextView mainTopRightTv,
      TextView mainTopSearchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTopCenterTv = mainTopCenterTv;
    this.mainTopLeftTv = mainTopLeftTv;
    this.mainTopRightTv = mainTopRightTv;
    // The search view arrives as mainTopSearchTv and is stored as searchTv.
    this.searchTv = mainTopSearchTv;
  }

  public static MainTopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The parent class performs the inflation and selects the concrete binding for the layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_main_top, root, attachToRoot, component);
  }
}
