/*
 * Centered text-input dialog that reports a non-empty name through callback. The constructor sets
 * the content, sizes the window to wrap its content in the centre, and focuses the input. setTitle
 * can replace the heading at any time after construction.
 */
package app.doctor.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import app.R
import app.databinding.RenameDialogBinding

class RenameDialog(context: Context) : BaseDialog(context, R.style.CenterDialogRename) {

    var binding: RenameDialogBinding = RenameDialogBinding.inflate(layoutInflater)

    var callback: RenameListener? = null

    init {
        setContentView(binding.root)
        configureWindow()

        binding.renameInputEt.requestFocus()

        binding.renameCancelTv.setOnClickListener {
            dismiss()
        }

        binding.renameConfirmTv.setOnClickListener {
            // Empty input is ignored and the dialog stays open. Whitespace-only text still passes,
            // because isEmpty checks only the length.
            if (TextUtils.isEmpty(binding.renameInputEt.text.toString())) {
                return@setOnClickListener
            }
            // Nothing here dismisses the dialog, so the listener decides whether to close it. If
            // callback is null, the input is dropped.
            callback?.onRename(binding.renameInputEt.text.toString())
        }
    }

    fun setTitle(titleName: String) {
        binding.renameTitleTv.text = titleName
    }

    fun configureWindow() {
        window?.apply {
            val wm = attributes
            wm.width = ViewGroup.LayoutParams.WRAP_CONTENT
            wm.height = ViewGroup.LayoutParams.WRAP_CONTENT
            wm.gravity = Gravity.CENTER
            attributes = wm
        }
    }

    interface RenameListener {
        fun onRename(name: String)
    }
}
