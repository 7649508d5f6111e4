/*
 * Lets each of the two buttons take a View listener instead of a dialog listener.
 */
package app.doctor.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.View

/**
 * Two-button confirm dialog: title, message, a negative and a positive button. A button runs its
 * listener with the button view; the dialog closes after either button.
 */
class ConfirmDialog(context: Context) : AlertDialog(context) {

    /**
     * getButton(which) looks up the clicked button, so the listener receives that view.
     */
    fun setNegativeButton(text: String, listener: View.OnClickListener) =
        setButton(BUTTON_NEGATIVE, text) { _, which -> listener.onClick(getButton(which)) }

    fun setPositiveButton(text: String, listener: View.OnClickListener) =
        setButton(BUTTON_POSITIVE, text) { _, which -> listener.onClick(getButton(which)) }
}
