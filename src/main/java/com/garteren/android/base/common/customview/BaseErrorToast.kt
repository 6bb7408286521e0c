package com.garteren.android.base.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.ErrorToastBinding

/**
 * The error toast shown over a screen: a message with a close icon that hides it again.
 */
class BaseErrorToast @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ErrorToastBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.closeIcon.setOnClickListener { hide() }
    }

    fun setErrorMessage(message: String?) {
        binding.toastText.text = message.orEmpty()
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
