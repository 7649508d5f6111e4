/*
 * Supplies a picker entry with an id and name, showing the name as its text; a null name shows as
 * "null".
 */
package com.elrivia.video.bean

import com.contrarywind.interfaces.IPickerViewData

class FilterBean(var id: Int?=-1, var name: String? = "") : IPickerViewData {
    override fun getPickerViewText(): String {
        return "$name"
    }

}
