/*
 * Custom LinearLayout that inflates a checkbox row, draws the box state with drawables, and
 * reports every click on the content layout to a listener. Two flags drive it: checked means the
 * box is enabled, and toggled means it is ticked. toggleMode sets the state from outside. onClick
 * redraws, flips toggled and reports true only when the box is enabled and ticked after the click.
 */
package com.garteren.android.base.common.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.CheckboxToggleBinding
import app.util3.PageIndicatorAttrs
import com.pttplc.EVme.R

/**
 * General class for rendering a checkbox view
 */
class BaseCheckboxToggle @JvmOverloads constructor(context: Context,
                                                   val attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Must be assigned before the first click, since onClick calls it without a check.
     */
    lateinit var listener: OnCheckboxChangeListener
    lateinit var txtTypeFace: Typeface

    private lateinit var binding: CheckboxToggleBinding

    private var checked = false
    private var toggled = false

    init {
        setUp(attrs)
        // binding is assigned inside setUp, so the click listener can only be registered after it.
        binding.contentLayout.setOnClickListener(this)
    }

    private fun setNamingId(id: Int) {
        binding.checkbox.id = id
    }

    private fun setUp(attrs: AttributeSet?) {
        binding = CheckboxToggleBinding.inflate(LayoutInflater.from(context), this, true)
        val typefaceArray = context.obtainStyledAttributes(
                attrs, PageIndicatorAttrs.checkboxToggleAttrs)
        // The value is applied even when the attribute is missing and reads 0.
        setNamingId(typefaceArray.getResourceId(0, 0))
        typefaceArray.recycle()
    }

    /**
     * Enabled and unticked draws the checked icon, enabled and ticked draws the unchecked icon,
     * and disabled leaves the icon alone. Example: after CHECK (true, true) a click draws
     * unchecked and reports false; the next click reports true.
     */
    override fun onClick(v: View?) {
        if (checked && !toggled) {
            checked = true
            binding.checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_box_checked))
        } else if (checked && toggled) {
            checked = true
            binding.checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_box_unchecked))
        }

        toggled = !toggled
        listener.onCheckboxChange(checked && toggled)
    }

    fun setText(text: String) {
        binding.titleText.text = text
    }

    fun setTextColor(color: Int) {
        binding.titleText.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setBaseCheckboxToggleListener(listener: OnCheckboxChangeListener) {
        this.listener = listener
    }

    /**
     * Both UNCHECK and CHECK set checked to true, which here means enabled; only CHECK sets
     * toggled, so after UNCHECK the next click's result depends on earlier clicks.
     */
    fun toggleMode(mode: ToggleMode) {
        when(mode) {
            // toggled is left as it is; clicks still flip it but report false while checked is
            // false.
            ToggleMode.DISABLE -> {
                checked = false
                binding.checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_box_disable))
            }
            ToggleMode.UNCHECK -> {
                checked = true
                binding.checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_box_unchecked))
            }
            ToggleMode.CHECK -> {
                checked = true
                toggled = true
                binding.checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_box_checked))
            }
        }
    }

    /**
     * Checkbox states
     */
    enum class ToggleMode {
        DISABLE, UNCHECK, CHECK
    }

    /**
     * Notifies when a checkbox toggling completed
     */
    interface OnCheckboxChangeListener {
        fun onCheckboxChange(isChecked: Boolean)
    }
}
