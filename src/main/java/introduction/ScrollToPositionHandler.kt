/*
 * Smoothly scrolls the introduction list to the position an event carries, but only when
 * getContentIfNotHandled returns one.
 */
package introduction

import event.Event
import com.garteren.android.base.presentation.scene.introduction.IntroductionFragment

class ScrollToPositionHandler(private val fragment: IntroductionFragment) : (Event<Int>) -> Unit {
    override fun invoke(event: Event<Int>) {
        event.getContentIfNotHandled()?.let {
            fragment.binding.itemList.smoothScrollToPosition(it)
        }
    }
}
