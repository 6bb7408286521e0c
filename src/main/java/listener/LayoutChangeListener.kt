package listener

import android.view.View
import android.view.ViewTreeObserver

/**
 * Layout-change listener selected by kind; kind 2 (the terms and privacy policy screen) re-runs the
 * screen's end-of-scroll check after each layout of its web view, since loaded content changes the
 * height without a scroll event.
 */
class LayoutChangeListener(
    private val listener: ViewTreeObserver.OnScrollChangedListener,
    private val kind: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        if (kind == 2) listener.onScrollChanged()
    }
}
