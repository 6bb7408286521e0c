/*
 * Scroll and global-layout listener whose two callbacks both do nothing.
 */
package editoraction

import android.view.ViewTreeObserver

class ScrollLayoutListener : ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {}
    override fun onScrollChanged() {}
}
