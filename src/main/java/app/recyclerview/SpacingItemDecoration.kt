/*
 * Adds horizontal gaps between items. Each inner item gets half the spacing on both sides, while
 * the outer ends get none.
 */
package app.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(context: Context, spaceResId: Int) : RecyclerView.ItemDecoration() {

    private val spacing: Int = context.resources.getDimensionPixelSize(spaceResId)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (spacing == 0) {
            return
        }

        val position = parent.getChildAdapterPosition(view)
        val isFirst = position == 0
        val isLast = parent.adapter != null && position == parent.adapter!!.itemCount - 1
        // Half the spacing, rounded: a spacing of 15 px gives 8, so neighbours end up 16 px apart.
        val middleSpace = (spacing / 2f + 0.5f).toInt()

        // A single item counts as first, so it gets 0 on the left and half the spacing on the
        // right.
        outRect.set(
            when {
                isFirst -> 0
                isLast -> middleSpace
                else -> middleSpace
            },
            0,
            when {
                isFirst -> middleSpace
                isLast -> 0
                else -> middleSpace
            },
            0
        )
    }
}
