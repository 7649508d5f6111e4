// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which no registry serves: a dialog with the
// builder's title, the picker and submit/cancel buttons; submit hands the selection to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private final AlertDialog dialog;

    protected BasePickerView(PickerOptions options, View picker) {
        mPickerOptions = options;
        // Unset submit or cancel text leaves AlertDialog without that button, while the library
        // shows default labels instead.
        dialog = new AlertDialog.Builder(options.context)
                .setTitle(options.textContentTitle)
                .setView(picker)
                .setPositiveButton(options.textContentConfirm, (d, which) -> returnData())
                .setNegativeButton(options.textContentCancel, null)
                .create();
    }

    /** Tells the listener what is selected. */
    protected abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
