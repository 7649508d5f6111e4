/*
 * Holds the views of a convert screen: an avatar, name and user-info texts, a divider, an input
 * field, a count text and a commit button. The constructor stores the views it receives from the
 * subclass, which finds them in the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrivia.video.view.SimpleImageView;

public abstract class ConvertBinding extends ViewDataBinding {
  public final View centerLineView;

  public final TextView commitTv;

  public final SimpleImageView headerSiv;

  /**
   * The user types into this EditText. ConvertBindingImpl never writes to it.
   */
  public final EditText inputEt;

  public final TextView myNumTv;

  public final TextView nameTv;

  public final TextView userInfoTv;

  public ConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View convertCenterLineView, TextView convertCommitTv, SimpleImageView convertHeaderSiv,
      EditText convertInputEt, TextView convertMyNumTv, TextView convertNameTv,
      TextView convertNumTitleTv, TextView convertUserInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLineView = convertCenterLineView;
    this.commitTv = convertCommitTv;
    this.headerSiv = convertHeaderSiv;
    this.inputEt = convertInputEt;
    this.myNumTv = convertMyNumTv;
    this.nameTv = convertNameTv;
    this.userInfoTv = convertUserInfoTv;
  }
}
