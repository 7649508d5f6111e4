/*
 * Abstract data binding that exposes the phone input and the save text view, both supplied by the
 * generated subclass's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DepartmentBinding extends ViewDataBinding {
  public final EditText phoneEt;

  public final TextView saveTv;

  public DepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText departmentPhoneEt, TextView departmentPhoneTv, TextView departmentSaveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEt = departmentPhoneEt;
    this.saveTv = departmentSaveTv;
  }
}
