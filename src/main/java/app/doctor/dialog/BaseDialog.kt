package app.doctor.dialog

import android.app.Dialog
import android.content.Context

/**
 * Base of the app's own dialogs: a plain Dialog in the given theme, which sets its window.
 */
abstract class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
