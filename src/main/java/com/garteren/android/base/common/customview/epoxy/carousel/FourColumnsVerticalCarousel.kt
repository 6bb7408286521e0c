/*
 * An Epoxy carousel that lays out its items in a vertical, non-reversed grid of four columns.
 * Because the span count is fixed here, every instance uses exactly four columns.
 */
package com.garteren.android.base.common.customview.epoxy.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class FourColumnsVerticalCarousel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Carousel(context, attrs, defStyleAttr) {

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
    }
}
