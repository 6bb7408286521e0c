/*
 * A frame view whose container gets a vertical eleven-stop gradient background when constructed.
 */
package com.garteren.android.base.common.customview.layout.tutorial

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.FrameOverlayTutorialBinding
import com.pttplc.EVme.R

class FrameOverlayTutorial @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	
	init {
		val binding =  FrameOverlayTutorialBinding.inflate(
			context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
			this, true
		)
		binding.setView(this)
		// Each read of bgGradient builds a new drawable, so the container owns this one alone.
		binding.container.background = bgGradient
	}

	/**
	 * Getter only, with no backing field, so init can use it despite being declared below; the
	 * stops are spaced evenly, and repeated neighbouring colors make flat bands.
	 */
	private val bgGradient: GradientDrawable
		private get() = GradientDrawable(
			GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
				0xFF333C4D.toInt(),
				0xFF333C4D.toInt(), 0xFF333C4F.toInt(),
				0xFF333C4F.toInt(), 0xFF384355.toInt(),
				0xFF384355.toInt(), 0xFF3E495B.toInt(),
				0xFF516073.toInt(), 0xFF65768A.toInt(),
				0xFF6E8094.toInt(), 0xFF7F95A7.toInt()
			)
		)
}
