package com.garteren.android.base.common.customview.epoxy.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.EpoxyCarouselAdapter
import app.util4.Schedulers
import com.airbnb.epoxy.Carousel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * One item a page, scrolling horizontally; with auto scroll on it moves on
 * to the next item every interval (an [EpoxyCarouselAdapter] that repeats goes round without end).
 */
class OneColumnAutoScrollHorizontalCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Carousel(context, attrs, defStyleAttr) {

    private var autoScroll: Disposable? = null

    init {
        isNestedScrollingEnabled = false
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(context, HORIZONTAL, false)

    /** Starts ([isAutoScroll]) or stops moving on to the next item every [autoScrollIntervalMs]. */
    fun setupAutoScroll(isAutoScroll: Boolean, autoScrollIntervalMs: Long, scheduler: Schedulers) {
        autoScroll?.dispose()
        autoScroll = null
        if (!isAutoScroll) return
        autoScroll = Observable.interval(autoScrollIntervalMs, autoScrollIntervalMs, TimeUnit.MILLISECONDS, scheduler.computation)
            .observeOn(scheduler.ui)
            .subscribe({ showNext() }, {})
    }

    private fun showNext() {
        val manager = layoutManager as? LinearLayoutManager ?: return
        val count = adapter?.itemCount ?: 0
        if (count == 0) return
        val next = manager.findFirstVisibleItemPosition() + 1
        if (next < count) smoothScrollToPosition(next) else show()
    }

    /** Shows the first item again. */
    fun show() {
        scrollToPosition(0)
    }

    /** Shows the item [position] of the wrapped adapter (away from the ends of a repeating list). */
    fun scrollToActualPosition(position: Int) {
        val carouselAdapter = adapter as? EpoxyCarouselAdapter
        scrollToPosition(carouselAdapter?.startPosition(position) ?: position)
    }

    override fun onDetachedFromWindow() {
        autoScroll?.dispose()
        autoScroll = null
        super.onDetachedFromWindow()
    }
}
