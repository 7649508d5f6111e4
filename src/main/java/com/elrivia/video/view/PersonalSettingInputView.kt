/*
 * Wraps a labeled input row: init inflates the binding into itself, applies the left label and
 * input hint from XML attributes, and sets whether the EditText can take focus. Editing is off
 * unless personalCanEdit is true, and setCanEdit can change it later.
 */
package com.elrivia.video.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PersonalInputBindingBase
import com.elrivia.video.R

class PersonalSettingInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: PersonalInputBindingBase

    init {
        val inflater = LayoutInflater.from(context)
        binding = PersonalInputBindingBase.inflate(inflater, this, true)
        // The row accepts clicks itself, whether or not its input field is focusable.
        setClickable(true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PersonalSettingInputView)
        val leftTxt = ta.getString(R.styleable.PersonalSettingInputView_personalLeftText)
        binding.personalLeftTv.text = leftTxt
        val rightHint = ta.getString(R.styleable.PersonalSettingInputView_personalInputHint)
        binding.personalInputEt.hint = rightHint
        val canEdit = ta.getBoolean(R.styleable.PersonalSettingInputView_personalCanEdit, false)
        if (canEdit) {
            binding.personalInputEt.isFocusable = true
            binding.personalInputEt.isFocusableInTouchMode = true
        } else {
            binding.personalInputEt.isFocusable = false
            binding.personalInputEt.isFocusableInTouchMode = false
        }

        ta.recycle()
    }

    /**
     * Applies the same focus settings as init, so editability can be switched after inflation.
     */
    fun setCanEdit(canEdit: Boolean) {
        if (canEdit) {
            binding.personalInputEt.isFocusable = true
            binding.personalInputEt.isFocusableInTouchMode = true
        } else {
            binding.personalInputEt.isFocusable = false
            binding.personalInputEt.isFocusableInTouchMode = false
        }
    }

    /**
     * A null argument leaves the current text unchanged rather than clearing it.
     */
    fun setTextInfo(textInfo: String?) {
        if (textInfo != null) {
            binding.personalInputEt.setText(textInfo)
        }
    }

    /**
     * Adds rather than replaces, so each call stacks another watcher on the same EditText.
     */
    fun setEditTextChangeListener(textChangeListener: TextWatcher) {
        binding.personalInputEt.addTextChangedListener(textChangeListener)
    }
}
