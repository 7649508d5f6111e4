// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which no registry serves: told the date
// picked when the user submits.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
