/*
 * A frame view holding only the lazy-loading list item layout, inflated once when the view is
 * built.
 */
package com.garteren.android.base.common.customview.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.ListItemLazyLoadingBinding

class EpoxyLazyLoadingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // attachToRoot true makes the inflated views this frame's children; the binding is not
        // kept.
        ListItemLazyLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    companion object
}
