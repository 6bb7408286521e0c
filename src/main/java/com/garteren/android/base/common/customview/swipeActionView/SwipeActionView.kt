package com.garteren.android.base.common.customview.swipeActionView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A row whose front view (the last child) can be dragged to the left to uncover what lies behind
 * it, such as a delete button. Released past half of the open width it stays open, otherwise it
 * slides back.
 */
class SwipeActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var listener: SwipeListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val openWidth = 80 * resources.displayMetrics.density
    private var downX = 0f
    private var startTranslation = 0f
    private var swiping = false

    private val frontView: View?
        get() = if (childCount > 0) getChildAt(childCount - 1) else null

    fun setSwipeGestureListener(listener: SwipeListener) {
        this.listener = listener
    }

    fun animateToOriginalPosition() {
        val front = frontView ?: return
        if (front.translationX != 0f) {
            front.animate().translationX(0f).start()
            listener?.onSwipeReset()
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                startTranslation = frontView?.translationX ?: 0f
                swiping = false
            }
            MotionEvent.ACTION_MOVE -> if (!swiping && abs(event.x - downX) > touchSlop) {
                swiping = true
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartSwipeLeft()
            }
        }
        return swiping
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val front = frontView ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                front.translationX = (startTranslation + event.x - downX).coerceIn(-openWidth, 0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                swiping = false
                if (front.translationX < -openWidth / 2) {
                    front.animate().translationX(-openWidth).start()
                    listener?.onSwipedLeft()
                } else {
                    front.animate().translationX(0f).start()
                    listener?.onSwipeReset()
                }
            }
        }
        return true
    }
}
