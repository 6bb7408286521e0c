package com.garteren.android.base.common.customview.swipeActionView

/**
 * Swipe events of a [SwipeActionView]: a left swipe starting, the swipe settling open on the
 * left, and the view going back to its resting place.
 */
interface SwipeListener {
    fun onStartSwipeLeft()
    fun onSwipedLeft()
    fun onSwipeReset()
}
