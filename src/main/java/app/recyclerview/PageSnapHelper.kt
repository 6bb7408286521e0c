/*
 * Snaps a horizontal RecyclerView so that an item's start lines up with the padded start edge, and
 * moves at most one item per fling. A fling goes into a decelerating Scroller capped at half the
 * visible width. Only the sign of the resulting distance picks the next or previous position, and
 * PageSnapScroller then animates there. Every lookup of the snapped view passes that item's
 * selected layout to the page-changed callback.
 */
package app.recyclerview

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.garteren.android.base.customview.layout.tutorial.FrameOverlayTutorialItem
import kotlin.math.abs

class PageSnapHelper: SnapHelper() {

    companion object

    /**
     * Created in attachToRecyclerView. While it is null, calculateScrollDistance yields zero
     * distance, so a fling keeps the current page.
     */
    private var scroller: Scroller? = null
    /**
     * Cached by the first call to calculateDistanceToFinalSnap or findSnapView and reused after
     * that. Until then, calculateScrollDistance returns zeros.
     */
    private var horizontalHelper: OrientationHelper? = null
    /**
     * Zero means not yet computed. It is set once, on the first fling that finds a helper.
     */
    private var maxFlingDistance = 0
    private var context: Context? = null
    private var onPageChangedCallback: ((String) -> Unit)? = null

    class PageSnapScroller(
        context: Context,
        private val snapHelper: PageSnapHelper,
        private val layoutManager: RecyclerView.LayoutManager
    ) : LinearSmoothScroller(context) {

        /**
         * Milliseconds per pixel. At 480 dpi this is about 0.21 ms, so 1000 px take roughly 208 ms
         * at linear speed.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = 100f / displayMetrics.densityDpi

        override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
            val result = snapHelper.calculateDistanceToFinalSnap(layoutManager, targetView)
            // Only the x distance drives the duration, because calculateDistanceToFinalSnap leaves
            // y at 0. The time is clamped to 1..1000 ms, so even a 0 px move gets a valid
            // duration.
            action.update(result[0], result[1],
                calculateTimeForDeceleration(abs(result[0])).coerceAtMost(1000).coerceAtLeast(1),
                mDecelerateInterpolator)
        }
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        if (recyclerView != null) {
            context = recyclerView.context
            scroller = Scroller(context, DecelerateInterpolator())
        } else {
            scroller = null
            context = null
        }
        // The fields are set before the base class attaches, so its first snap and later flings
        // can use them. Detaching clears them.
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        val helper = horizontalHelper
            ?: OrientationHelper.createHorizontalHelper(layoutManager).apply {
                horizontalHelper = this
            }
        // The view's decorated start minus the padded start. For example, a start at 300 with 40
        // px padding gives a scroll of 260, and the value is negative when the item lies left of
        // the edge.
        out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        return out
    }

    override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
        val out = IntArray(2)
        val helper = horizontalHelper ?: return out
        if (maxFlingDistance == 0) {
            // Half the padded width, for example 540 for a 1080 px list with no padding.
            maxFlingDistance = (helper.getEndAfterPadding() - helper.getStartAfterPadding()) / 2
        }
        // The fling starts at 0 and its final x is clamped to ±maxFlingDistance. The vertical
        // bounds are 0..0, so finalY is always 0.
        scroller?.fling(0, 0, velocityX, velocityY, -maxFlingDistance, maxFlingDistance, 0, 0)

        out[0] = scroller?.finalX ?: 0
        out[1] = scroller?.finalY ?: 0
        return out
    }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        return if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            // Yields null after detaching, so no smooth scroller is created.
            context?.let { PageSnapScroller(it, this, layoutManager) }
        } else {
            super.createScroller(layoutManager)
        }
    }


    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        val helper = horizontalHelper
            ?: OrientationHelper.createHorizontalHelper(layoutManager).apply {
                horizontalHelper = this
            }
        var closestChild: View? = null
        if (layoutManager == null) {
            return null
        }
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }
        // The loop picks the child whose decorated start is nearest the padded start. On a tie,
        // the earlier child in layout order wins because the comparison is strict.
        val center = helper.startAfterPadding
        var absClosest = Integer.MAX_VALUE
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childStart = helper.getDecoratedStart(child)
            val absDistance = abs(childStart - center)
            if (absDistance < absClosest) {
                absClosest = absDistance
                closestChild = child
            }
        }
        // This runs on every lookup, including the one inside findTargetSnapPosition, so the
        // callback can fire several times for the same page.
        triggerPageChangedCallback(closestChild)
        return closestChild
    }

    /**
     * A fling moves one page in its direction from the page now snapped (a page helper); a fling
     * too weak to travel keeps the current page.
     */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val position = layoutManager.getPosition(snapView)
        val distance = calculateScrollDistance(velocityX, velocityY)[0]
        val step = if (distance > 0) 1 else if (distance < 0) -1 else 0
        // For example, a page snapped at position 3 with a positive distance targets 4. The clamp
        // to 0..itemCount-1 keeps a forward fling on the last item in place.
        return (position + step).coerceIn(0, layoutManager.itemCount - 1)
    }

    fun setOnPageChangedCallback(callback: (String) -> Unit) {
        // Replaces any earlier callback, so only one listener is kept.
        onPageChangedCallback = callback
    }

    private fun triggerPageChangedCallback(closestChild: View?) {
        val item = closestChild as FrameOverlayTutorialItem
        val currentLayout = item.selectedLayout.get()
        // The callback is invoked only when the item's selected layout holds a non-null value.
        currentLayout?.let {
            onPageChangedCallback?.invoke(it)
        }
    }
}
