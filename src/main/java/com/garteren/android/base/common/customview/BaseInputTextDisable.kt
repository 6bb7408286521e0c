/*
 * Inflates a data-bound layout into this LinearLayout, binds itself as the layout's view variable,
 * and keeps the label and input strings in two observable fields. During init, styled attributes
 * may replace the ids of the title and input child views. A resource id of 0 leaves the generated
 * id unchanged. setText writes into selectedTextInput rather than into the view, while getText
 * reads straight from the inflated input view.
 */
package com.garteren.android.base.common.customview

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.ObservableField
import app.binding.BaseInputTextDisableBinding
import app.util3.PageIndicatorAttrs
import editoraction.DisabledInputLabelCallback

/**
 * note customview
 */
class BaseInputTextDisable @JvmOverloads constructor(context : Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context,attrs,defStyleAttr){
    val selectedTextLabel = ObservableField("")
    val selectedTextInput = ObservableField("")

    val binding : BaseInputTextDisableBinding
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout as a child of this view; binding is assigned
        // here, before the id setters below use it.
        binding = BaseInputTextDisableBinding.inflate(inflater,this,true)
        binding.setView(this)

        val attr = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.baseInputTextDisable)
        // Index 8 of the styleable array supplies the label id and index 7 the input id; a missing
        // attribute yields 0, which the setters skip.
        setNamingIdLabel(attr.getResourceId(8,0))
        setNamingIdInput(attr.getResourceId(7,0))
        attr.recycle()

        // Registered after construction, so the initial empty label is not reported; only later
        // set() calls reach the callback.
        selectedTextLabel.addOnPropertyChangedCallback(DisabledInputLabelCallback(this))
    }

    /**
     * note set namingId
     */
    private fun setNamingIdLabel(id:Int){
        if (id != 0){
            binding.titleText.id = id
        }
    }

    /**
     * note set namingId
     */
    private fun setNamingIdInput(id:Int){
        if (id != 0){
            binding.inputText.id = id
        }
    }

    fun getText():Editable?{
        return binding.inputText.text
    }

    /**
     * A null argument is ignored and keeps the current value, but an empty string is still stored.
     */
    fun setText(text:String?){
        text?.let {
            selectedTextInput.set(it)
        }
    }
}
