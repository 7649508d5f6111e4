/*
 * Abstract data binding for a publish form. It exposes three FrameLayout buttons, cancel and
 * confirm text views, and edit texts for description, disease type and patient name. A generated
 * subclass supplies the views, and the constructor stores them under renamed fields such as
 * frameBt for btFrame.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PublishBinding extends ViewDataBinding {
  public final FrameLayout frameBt;

  public final FrameLayout pictureBt;

  public final FrameLayout videoBt;

  public final TextView cancelBt;

  public final TextView confirmBt;

  public final EditText describeEt;

  public final EditText diseaseTypeEt;

  public final EditText patientNameEt;

  /**
   * The argument order is positional: a subclass that passes views in another order would bind the
   * wrong widgets to these fields.
   */
  public PublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btFrame, FrameLayout btPicture, ImageView btRecord, FrameLayout btVideo,
      TextView btnCancel, TextView btnConfirm, EditText etDescribe, EditText etDiseaseType,
      EditText etPatientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBt = btFrame;
    this.pictureBt = btPicture;
    this.videoBt = btVideo;
    this.cancelBt = btnCancel;
    this.confirmBt = btnConfirm;
    this.describeEt = etDescribe;
    this.diseaseTypeEt = etDiseaseType;
    this.patientNameEt = etPatientName;
  }
}
