// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which no registry serves: one column of
// options in a NumberPicker.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker picker;
    private int count;

    public OptionsPickerView(PickerOptions options) {
        this(options, new NumberPicker(options.context));
    }

    private OptionsPickerView(PickerOptions options, NumberPicker picker) {
        super(options, picker);
        this.picker = picker;
        picker.setWrapSelectorWheel(false);
    }

    /** The options to offer; null offers none. */
    public void setPicker(List<? extends T> optionsItems) {
        count = optionsItems == null ? 0 : optionsItems.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            T item = optionsItems.get(i);
            texts[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
    }

    @Override
    protected void returnData() {
        if (count > 0 && mPickerOptions.optionsSelectListener != null) {
            // The NumberPicker goes to the listener as the view here, while the library passes the
            // view given to show(), which is null when show() is called with no view.
            mPickerOptions.optionsSelectListener.onOptionsSelect(picker.getValue(), 0, 0, picker);
        }
    }
}
