/*
 * Custom LinearLayout that inflates a banner layout into itself and shows or hides its container
 * depending on the message it is given. A styled attribute can replace the id of the message text
 * view. A string observable field is wired to a callback that receives this banner.
 */
package com.garteren.android.base.common.customview

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ObservableField
import app.binding.BannerBinding
import editoraction.BannerMessageCallback
import app.util3.PageIndicatorAttrs

/**
 * General class for rendering a banner view
 */
class BaseBanner @JvmOverloads constructor(context: Context,
                                           val attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    val binding = BannerBinding.inflate(LayoutInflater.from(context), this, true)

    val selectedMessageValue = ObservableField("")

    init {
        selectedMessageValue.addOnPropertyChangedCallback(BannerMessageCallback(this))
        val typedArray = context.obtainStyledAttributes(attrs,
                PageIndicatorAttrs.bannerAttrs)
        // A missing attribute yields 0, which setNamingId ignores, so the layout's own id stays.
        setNamingId(typedArray.getResourceId(0, 0))
        typedArray.recycle()
    }

    private fun setNamingId(id: Int) {
        if (id != 0) {
            binding.messageText.id = id
        }
    }

    fun hide() {
        binding.container.visibility = View.GONE
    }

    /**
     * Empty text is cleared and the container hidden; any other text is set and the container made
     * visible.
     */
    fun setMessage(message: String) {
        if (message.isNotEmpty()) {
            binding.messageText.text = message
            show()
        } else {
            binding.messageText.text = ""
            hide()
        }
    }

    fun show() {
        binding.container.visibility = View.VISIBLE
    }

    /**
     * Unlike the String overload, this only sets the text and leaves visibility unchanged.
     */
    fun setMessage(message: Spanned) {
        binding.messageText.text = if (message.isEmpty()) "" else message
    }
}
