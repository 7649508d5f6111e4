/*
 * Reuses the rename dialog layout as a friend-request prompt. The constructor relabels its title,
 * hint and buttons. Cancel dismisses the dialog, and confirm hands the typed text to callback.
 */
package app.doctor.dialog

import android.content.Context
import app.R
import app.databinding.RenameDialogBinding

class AddFriendDialog(context: Context) :
    BaseDialog(context, R.style.CenterDialogCommon) {

    var binding: RenameDialogBinding = RenameDialogBinding.inflate(layoutInflater)

    var callback: InputListener? = null

    init {
        setContentView(binding.root)
        binding.renameTitleTv.text = "添加好友"
        binding.renameInputEt.hint = "发送申请验证"
        binding.renameCancelTv.text = "关闭"
        binding.renameConfirmTv.text = "发送"

        binding.renameCancelTv.setOnClickListener {
            dismiss()
        }

        binding.renameConfirmTv.setOnClickListener {
            // Empty text is passed on unchanged. The dialog stays open, so the listener must
            // dismiss it if needed.
            callback?.onInput(binding.renameInputEt.text.toString())
        }
    }


    interface InputListener {
        fun onInput(name: String)
    }
}
