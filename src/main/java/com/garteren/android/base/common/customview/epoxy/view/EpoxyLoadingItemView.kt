/*
 * A frame view holding only the loading item layout, inflated once at construction with no later
 * updates.
 */
package com.garteren.android.base.common.customview.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.LoadingItemBinding

class EpoxyLoadingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
	
	init {
		// The inflated views become this frame's children; the binding object is discarded.
		LoadingItemBinding.inflate(LayoutInflater.from(context), this, true)
	}
	
	companion object {
	}

}
