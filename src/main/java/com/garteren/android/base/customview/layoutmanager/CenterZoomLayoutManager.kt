/*
 * LinearLayoutManager that scales each visible child by its distance from the list's center along
 * the scroll axis. The centered item is drawn full size and items farther out shrink. Scaling is
 * recomputed after every layout and every scroll in the active orientation. Smooth scrolling moves
 * at a fixed speed per inch.
 */
package com.garteren.android.base.customview.layoutmanager

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.min

class CenterZoomLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Largest scale reduction: children at or beyond the zoom radius draw at 1 - 0.15 = 0.85.
     */
    private val maxShrink = 0.15f
    /**
     * Sets the zoom radius as a fraction of half the list's width or height.
     */
    private val zoomRadiusFactor = 0.9f

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        if (orientation == RecyclerView.HORIZONTAL) {
            // A zero-distance scroll moves nothing but still runs the scaling loop, so freshly
            // laid-out children get their scale before any user scroll.
            scrollHorizontallyBy(0, recycler, state)
        } else {
            scrollVerticallyBy(0, recycler, state)
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // Returns 0 in vertical mode, so the list never scrolls sideways.
        return if (orientation == RecyclerView.HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            val midpoint = width / 2f
            val zoomRadius = midpoint * zoomRadiusFactor
            val shrinkDistance = zoomRadius
            val shrinkAmount = 1.0f - maxShrink
            val shrinkRange = 1.0f
            // Children shrink linearly with their distance from the center, down to 1 - maxShrink
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child != null) {
                    val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
                    // Capping the distance at the radius keeps the scale from dropping below 0.85.
                    val d = min(zoomRadius, abs(midpoint - childMidpoint))
                    // Scale falls linearly from 1 at the center to 0.85 at the radius. For
                    // example, width 1000 gives midpoint 500 and radius 450. A child centered at
                    // 725 has d = 225, so scale = 1 + 225 × (0.85 − 1) / 450 = 0.925.
                    val scale = shrinkRange + (d - 0) * (shrinkAmount - shrinkRange) / (shrinkDistance - 0)
                    child.scaleX = scale
                    child.scaleY = scale
                }
            }
            // Returns the distance the base class consumed, so scaling never changes how far the
            // list scrolls.
            scrolled
        } else 0
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // Mirrors the horizontal case on the vertical axis, using top and bottom edges and the
        // height.
        return if (orientation == RecyclerView.VERTICAL) {
            val scrolled = super.scrollVerticallyBy(dy, recycler, state)
            val midpoint = height / 2f
            val zoomRadius = midpoint * zoomRadiusFactor
            val shrinkDistance = zoomRadius
            val shrinkAmount = 1.0f - maxShrink
            val shrinkRange = 1.0f
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child != null) {
                    val childMidpoint =
                        (getDecoratedBottom(child) + getDecoratedTop(child)) / 2f
                    val d = min(zoomRadius, abs(midpoint - childMidpoint))
                    val scale =
                        shrinkRange + (d - 0) * (shrinkAmount - shrinkRange) / (shrinkDistance - 0)
                    child.scaleX = scale
                    child.scaleY = scale
                }
            }
            scrolled
        } else 0
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val startSnapSpeed = 100f
        val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            val MILLISECONDS_PER_INCH = startSnapSpeed
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Converts milliseconds per inch into milliseconds per pixel. For example, on a
                // 400 dpi screen each pixel takes 0.25 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }

            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // Delegates to the layout manager, so the scroller heads toward the side of the
                // current position where the target lies.
                return this@CenterZoomLayoutManager.computeScrollVectorForPosition(targetPosition)
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
