/*
 * An Epoxy carousel that stacks its items in a single vertical column from top to bottom, using
 * the LinearLayoutManager returned by createLayoutManager.
 */
package com.garteren.android.base.common.customview.epoxy.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class OneColumnVerticalCarousel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Carousel(context, attrs, defStyleAttr) {

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, VERTICAL, false)
    }
}
