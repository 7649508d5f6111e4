// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which no registry serves: a DatePicker
// limited to the builder's range, starting at its date.
package com.bigkoo.pickerview.view;

import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final DatePicker picker;

    public TimePickerView(PickerOptions options) {
        this(options, new DatePicker(options.context));
    }

    private TimePickerView(PickerOptions options, DatePicker picker) {
        super(options, picker);
        this.picker = picker;
        if (options.startDate != null) {
            picker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            picker.setMaxDate(options.endDate.getTimeInMillis());
        }
        if (options.date != null) {
            picker.updateDate(options.date.get(Calendar.YEAR), options.date.get(Calendar.MONTH),
                    options.date.get(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            // The DatePicker goes to the listener as the view here, while the library passes the
            // view given to show(), which is null when show() is called with no view.
            mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), picker);
        }
    }
}
