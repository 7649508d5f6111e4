/*
 * Abstract base binding for an option item made of a background view, an image and a text. It
 * forwards setup to ViewDataBinding and keeps only the background view, in the field background.
 */
package emotion.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChatMoreOptionItemBinding extends ViewDataBinding {
  public final View background;

  public ChatMoreOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chatMoreOptionBg, ImageView chatMoreOptionIv, TextView chatMoreOptionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = chatMoreOptionBg;
  }
}
