/*
 * Abstract base binding for a layout holding a RecyclerView. Construction only forwards the
 * component, the root view and the local field count to ViewDataBinding.
 */
package emotion.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatMoreBinding extends ViewDataBinding {

  public ChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatMoreOptionRv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
