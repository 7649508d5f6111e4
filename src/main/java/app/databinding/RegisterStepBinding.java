/*
 * Abstract data binding for a layout holding a registerStepContent FrameLayout, built by its
 * generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterStepBinding extends ViewDataBinding {
  public RegisterStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout registerStepContent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
