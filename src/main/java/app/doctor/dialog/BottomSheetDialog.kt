package app.doctor.dialog

import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

/**
 * The bottom sheet BaseActivity shows a view in: QMUI's sheet, which slides up from the bottom.
 */
class BottomSheetDialog(context: Context) : QMUIBottomSheet(context)
