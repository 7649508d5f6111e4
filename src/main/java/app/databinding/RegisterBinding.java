/*
 * Abstract binding for a registration input widget with an input image, an edit text, a drop-down
 * image and a plain view. Each is stored from its constructor argument. The static inflate methods
 * both reach inflateInternal on the widget_register_input layout; the three-argument form supplies
 * the default component.
 */
package app.databinding;
import com.elrivia.video.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterBinding extends ViewDataBinding {
  public final ImageView dropDownIv;

  public final EditText inputEt;

  public final ImageView inputIv;

  public final View inputView;

  /**
   * Arguments come in the order drop-down, edit text, input image, view, and implementations must
   * pass their views in that order.
   */
  public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView registerDropDownIv, EditText registerInputEt, ImageView registerInputIv,
      View registerInputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownIv = registerDropDownIv;
    this.inputEt = registerInputEt;
    this.inputIv = registerInputIv;
    this.inputView = registerInputView;
  }

  /**
   * Uses the default binding component from androidx.databinding.DataBindingUtil.getDefaultComponent(); prefer this overload.
   */
  public static RegisterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root is the parent passed to inflateInternal; with attachToRoot true, the inflated view is
    // added to it. The result is cast to RegisterBinding.
    return (RegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_register_input, root, attachToRoot, component);
  }
}
