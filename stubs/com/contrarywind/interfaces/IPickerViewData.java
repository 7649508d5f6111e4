// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which no registry serves: an option that
// gives the text an options picker shows for it (other options show their toString()).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
