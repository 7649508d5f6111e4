/*
 * Builds an input row with an icon, a hint and an optional dropdown arrow from RegisterInputView
 * attributes, all read once in init; callers reach the views through binding.
 */
package com.elrivia.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.RegisterBinding
import com.elrivia.video.R

class RegisterInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var binding: RegisterBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = RegisterBinding.inflate(inflater, this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RegisterInputView)
        val imgDrawable = ta.getDrawable(R.styleable.RegisterInputView_leftDrawable)
        // A missing drawable keeps the image the layout already sets.
        if (imgDrawable != null) {
            binding.inputIv.setImageDrawable(imgDrawable)
        }
        val inputHint = ta.getString(R.styleable.RegisterInputView_inputHint)
        // Null or empty hints are skipped, leaving the layout's own hint.
        if (inputHint?.isNotEmpty() == true) {
            binding.inputEt.hint = inputHint
        }
        val canDropDown = ta.getBoolean(R.styleable.RegisterInputView_canDropdown, false)
        // Dropdown mode shows the arrow and removes cursor and focus so the field cannot be typed
        // into; otherwise the arrow's visibility stays as the layout defines it.
        if (canDropDown) {
            binding.dropDownIv.visibility = VISIBLE
            binding.inputEt.isCursorVisible = false
            binding.inputEt.isFocusable = false
            binding.inputEt.isFocusableInTouchMode = false
        }
        ta.recycle()
    }
}
