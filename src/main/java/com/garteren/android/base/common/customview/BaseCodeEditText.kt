/*
 * One hidden EditText holds the code, and a length filter caps it at six characters. Its
 * TextWatcher redraws the six boxes and calls the listener on every change. setText goes through
 * the same watcher, so code set from outside also reaches the listener. The error flag only
 * changes the boxes' background and redraws the current text.
 */
package com.garteren.android.base.common.customview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.BaseCodeEditTextBinding
import com.pttplc.EVme.R

/**
 * Code (OTP) entry: the digits are typed into one hidden field and drawn one per box. Every change
 * reports the code and whether all its digits are in.
 */
class BaseCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: BaseCodeEditTextBinding = BaseCodeEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    private val digitViews = ArrayList<TextView>()
    /**
     * Gets the code and whether it is complete. For example, "1234" gives ("1234", false) and
     * "123456" gives ("123456", true).
     */
    private var onCodeChanged: ((Pair<String, Boolean>) -> Unit)? = null
    private var isError = false

    init {
        binding.setView(this)
        binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
        // A longer paste is cut to six characters, so the code is complete exactly at length six.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        repeat(CODE_LENGTH) {
            val digit = TextView(context).apply { gravity = Gravity.CENTER }
            digitViews.add(digit)
            // Width 0 with weight 1 makes the boxes share the container's width equally.
            binding.container.addView(digit, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                render(code)
                onCodeChanged?.invoke(code to (code.length == CODE_LENGTH))
            }
        })
        // A tap on the boxes puts the focus on the hidden field and brings up the keyboard.
        binding.container.setOnClickListener {
            binding.editText.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
        }
        // Draws six empty boxes with the normal frame before any text is typed.
        render("")
    }

    fun setOnCodeChangedListener(listener: (Pair<String, Boolean>) -> Unit) {
        onCodeChanged = listener
    }

    fun setText(text: String) {
        binding.editText.setText(text)
    }

    fun updateErrorFrameColor(isError: Boolean) {
        // The flag is stored before render, because render reads it to pick the frame.
        this.isError = isError
        render(binding.editText.text?.toString().orEmpty())
    }

    private fun render(code: String) {
        val frame = if (isError) R.drawable.bg_code_digit_error else R.drawable.bg_code_digit
        digitViews.forEachIndexed { index, view ->
            view.text = code.getOrNull(index)?.toString().orEmpty()
            view.setBackgroundResource(frame)
        }
    }

    companion object {
        private const val CODE_LENGTH = 6
    }
}
