// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which no registry serves: what a builder
// collects for the picker it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    /** Selected at first, and the earliest and latest dates offered; null leaves the date picker's own. */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
