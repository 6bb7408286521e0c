/*
 * Lays out Epoxy carousel items in a horizontally scrolling grid two rows tall.
 */
package com.garteren.android.base.common.customview.epoxy.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class TwoColumnsHorizontalCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {
    public override fun createLayoutManager(): LayoutManager {
        // With horizontal orientation, 2 counts rows: items 0 and 1 fill column one, 2 and 3
        // column two.
        return GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
    }
}
