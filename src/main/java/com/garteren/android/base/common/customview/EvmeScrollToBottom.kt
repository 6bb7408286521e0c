/*
 * Inflates a data-bound layout containing a button and binds itself as the layout's view variable.
 * hide and show switch the button's visibility and can optionally start a ViewUtils animation
 * first. onClick forwards to the optional ClickListener.
 */
package com.garteren.android.base.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ObservableField
import app.binding.ScrollToBottomBinding
import app.datetime.ViewUtils
import editoraction.ClickListener

/**
 * note customview
 */
class EvmeScrollToBottom @JvmOverloads constructor(context : Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context,attrs,defStyleAttr){
    val selectedText = ObservableField("")

    var listener: ClickListener? = null

    private val binding : ScrollToBottomBinding
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ScrollToBottomBinding.inflate(inflater,this,true)
        binding.setView(this)
    }

    fun hide(isAnimation: Boolean = false) {
        binding.let {
            // INVISIBLE keeps the button's space in the layout, so surrounding views do not shift;
            // the visibility is set whether or not an animation was started.
            if(isAnimation) ViewUtils.hideByAnimation(it.button, 0.6f, 200)
            it.button.visibility = View.INVISIBLE
        }
    }

    fun show(isAnimation: Boolean = false) {
        binding.let {
            // Visibility is set right after the animation call in both branches.
            if(isAnimation) ViewUtils.showByAnimation(it.button, 100)
            it.button.visibility = View.VISIBLE
        }
    }

    fun onClick(){
        // Does nothing while no listener is set.
        listener?.onClick()
    }
}
