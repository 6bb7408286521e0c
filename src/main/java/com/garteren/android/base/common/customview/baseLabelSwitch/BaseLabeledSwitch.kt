package com.garteren.android.base.common.customview.baseLabelSwitch

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import app.labelswitch.ThumbAnimatorListener

/**
 * A two-position switch with a label on each side (for example "EN" and "TH"); the thumb covers
 * the left label when off and the right one when on. A tap moves the thumb and tells the listener.
 */
class BaseLabeledSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ToggleableView(context, attrs) {

    @JvmField
    val thumbBounds = RectF()

    @JvmField
    var thumbWidth = 0f

    var labelOff: String = "EN"
    var labelOn: String = "TH"

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 14f * resources.displayMetrics.scaledDensity
    }

    init {
        isClickable = true
        setOnClickListener {
            setIsChecked(!isOn, animate = true)
            onToggledListener?.onSwitched(this, isOn)
        }
    }

    /** Sets the state without telling the listener. */
    @JvmOverloads
    fun setIsChecked(checked: Boolean, animate: Boolean = false) {
        isOn = checked
        if (width == 0) {
            requestLayout()
            return
        }
        val target = if (checked) width - thumbWidth else 0f
        if (animate) {
            ValueAnimator.ofFloat(thumbBounds.left, target).apply {
                addUpdateListener(ThumbAnimatorListener(this@BaseLabeledSwitch, 0))
                duration = 200L
                start()
            }
        } else {
            thumbBounds.set(target, thumbBounds.top, target + thumbWidth, thumbBounds.bottom)
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        thumbWidth = w / 2f
        val left = if (isOn) w - thumbWidth else 0f
        thumbBounds.set(left, 0f, left + thumbWidth, h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, trackPaint)
        canvas.drawRoundRect(thumbBounds, radius, radius, thumbPaint)
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(labelOff, width / 4f, baseline, textPaint)
        canvas.drawText(labelOn, width * 3f / 4f, baseline, textPaint)
    }

    companion object {
        @JvmField
        var sharedFlag = 0
    }
}
