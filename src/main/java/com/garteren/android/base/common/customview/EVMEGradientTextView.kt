/*
 * Text view that paints its glyphs with a linear gradient read from styled attributes. Both
 * colours default to black and orientation defaults to 0. On each layout pass where the bounds
 * changed, a new shader spans the full height when orientation is 1, or the full width for any
 * other value, and replaces the paint's shader.
 */
package com.garteren.android.base.common.customview

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.util3.PageIndicatorAttrs
import com.pttplc.EVme.R

class EVMEGradientTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr:Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {
    private val startColor: Int
    private val endColor: Int
    private val orientation: Int

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, PageIndicatorAttrs.gradientTextView)
        // Index 2 is the start colour and index 0 the end colour; the two are not read in index
        // order.
        startColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.black))
        endColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.black))
        orientation = typedArray.getInt(1, 0)
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The gradient endpoints depend on the size, so it is rebuilt only when the bounds change;
        // e.g. a width of 300 gives a horizontal gradient from x=0 to x=300, and CLAMP repeats the
        // edge colours beyond that.
        if (changed) {
            paint.shader = if (orientation == 1) {
                LinearGradient(0f, 0f, 0f, height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
            } else {
                LinearGradient(0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
            }
        }
    }
}
