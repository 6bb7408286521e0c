/*
 * The text can be driven by an ObservableField, and each set of the field is copied into the view.
 * setUpLinkStyle turns a ControlState int into the enabled state, alpha and, for two of the
 * states, a colour.
 */
package com.garteren.android.base.common.customview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.google.android.material.textview.MaterialTextView
import com.pttplc.EVme.R
import editoraction.ControlState

/**
 * A text link; its text also follows [selectedMessageValue] (the "hyperShow" binding) and
 * [setUpLinkStyle] takes a [ControlState] value.
 */
class BaseHyperLink @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialTextView(context, attrs) {

    val selectedMessageValue = ObservableField<String>()

    init {
        selectedMessageValue.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Runs on every set of the field. A null value shows empty text.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                text = selectedMessageValue.get()
            }
        })
    }

    fun setColor(@ColorRes color: Int) {
        setTextColor(ContextCompat.getColor(context, color))
    }

    /** Enabled or disabled look and state: [ControlState] ENABLE, DISABLE, ENABLE_WHITE or DISABLE_GREY500. */
    fun setUpLinkStyle(state: Int) {
        // Only ENABLE and ENABLE_WHITE enable the link. Any other value, including an unknown int,
        // disables it.
        isEnabled = state == ControlState.ENABLE.value || state == ControlState.ENABLE_WHITE.value
        // A disabled link is drawn at half opacity.
        alpha = if (isEnabled) 1f else 0.5f
        // Only ENABLE_WHITE and DISABLE_GREY500 change the colour. ENABLE and DISABLE keep the
        // current one.
        when (state) {
            ControlState.ENABLE_WHITE.value -> setColor(android.R.color.white)
            ControlState.DISABLE_GREY500.value -> setColor(R.color.magnetic_grey_500)
        }
    }
}
