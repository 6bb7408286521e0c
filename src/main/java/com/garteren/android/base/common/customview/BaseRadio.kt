/*
 * Radio-style control that inflates a data-bound layout and keeps its checked, label and disabled
 * state in observable fields. The icon image is chosen only when the disabled flag changes.
 * Disabled wins, then checked, and otherwise the enabled image is shown. A click while unchecked
 * asks the listener to switch consent on; a click while checked, or with a null checked value,
 * does nothing. The listener may be set directly or through setBaseCheckboxListener.
 */
package com.garteren.android.base.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.binding.BaseRadioBinding
import app.consent2.ConsentCheckListener
import app.util3.PageIndicatorAttrs
import com.pttplc.EVme.R
import editoraction.RadioListener

/**
 * custom radio button
 */
class BaseRadio @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context,attrs,defStyleAttr){
    val checked = ObservableField<Boolean>(false)
    val selectedText = ObservableField<String>("")
    private val disabled = ObservableField(false)

    var listener: RadioListener? = null
    private val binding : BaseRadioBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = BaseRadioBinding.inflate(inflater,this,true)
        binding.setView(this)

        // Fires only on changes to disabled, so a later change to checked alone does not redraw
        // the icon through this callback.
        disabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when {
                    // Order matters: with disabled=true and checked=true the disabled image is
                    // shown, because the first matching branch wins.
                    disabled.get() == true -> binding.icon.setImageResource(R.drawable.ic_radio_btn_disable)
                    checked.get() == true -> binding.icon.setImageResource(R.drawable.ic_radio_btn_check)
                    else -> binding.icon.setImageResource(R.drawable.ic_radio_btn_enable)
                }
            }
        })

        val attr = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.baseRadio)
        val id = attr.getResourceId(0,0)
        // Assigned even when the attribute is absent, in which case the icon's id becomes 0.
        binding.icon.id = id
        attr.recycle()
    }

    fun onClick(){
        when(checked.get()){
            false -> {
                listener?.let {
                    ( it as ConsentCheckListener ).onConsentToggled(true)
                }

            }
            else -> {}
        }
    }

    /**
     * set handle note change for parent
     */
    fun setBaseCheckboxListener(listener: RadioListener) {
        // Writes the same public field as assigning listener directly.
        this.listener = listener
    }

    fun setDisable(isDisable:Boolean){
        disabled.set(isDisable)
    }

}
