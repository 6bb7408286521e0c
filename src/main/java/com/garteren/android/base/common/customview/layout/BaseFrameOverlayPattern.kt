/*
 * Draws a themed background: a fill color on the content frame plus up to three pattern images,
 * switched by a theme field. Setting selectedTheme to a new value fires a change callback
 * registered in init, which resets image visibility and then picks the color and image resources
 * for that theme. The binding created in init is shared by the callback and setBgColor, and it
 * also receives this view so layout expressions can reach it. Nothing runs until the theme
 * changes, so the layout's own defaults show first.
 */
package com.garteren.android.base.common.customview.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.binding.BaseFrameOverlayPatternBinding
import app.theme.Theme
import com.pttplc.EVme.R

class BaseFrameOverlayPattern @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
	
	private val binding: BaseFrameOverlayPatternBinding
	
	/**
	 * Starts as WHITE without firing the callback; ObservableField.set only notifies when the
	 * value differs, so setting WHITE first changes nothing.
	 */
	var selectedTheme = ObservableField(Theme.WHITE)
	
	init {
		binding = BaseFrameOverlayPatternBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
		binding.view = this
		// Each branch sets only what its theme needs. Visibility of the second and third images is
		// reset before each theme is applied.
		selectedTheme.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
			// Reads the field rather than the passed observable; null or any theme not listed
			// falls to the else branch.
			override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
				binding.imageSecond.visibility = VISIBLE
				binding.imageThird.visibility = GONE
				when (selectedTheme.get()) {
					Theme.WHITE      -> {
						setBgColor(ContextCompat.getColor(context, R.color.white))
						binding.imageFirst.setImageResource(R.drawable.bg_pattern_light_1)
						binding.imageSecond.setImageResource(R.drawable.bg_pattern_light_2)
					}
					Theme.WHITE_V2   -> {
						setBgColor(ContextCompat.getColor(context, R.color.white))
						binding.imageFirst.setImageResource(R.drawable.bg_pattern_light_v2_1)
						binding.imageSecond.setImageResource(R.drawable.bg_pattern_light_v2_2)
					}
					// Same first image as WHITE_V2, but the second image is hidden after the
					// reset.
					Theme.WHITE_V2_TOP_ONLY -> {
						setBgColor(ContextCompat.getColor(context, R.color.white))
						binding.imageFirst.setImageResource(R.drawable.bg_pattern_light_v2_1)
						binding.imageSecond.visibility = GONE
					}
					Theme.LIGHT      -> {
						setBgColor(ContextCompat.getColor(context, R.color.grey_ferro))
						binding.imageFirst.setImageResource(R.drawable.bg_pattern_light_1)
						binding.imageSecond.setImageResource(R.drawable.bg_pattern_light_2)
					}
					Theme.LIGHTER    -> {
						setBgColor(ContextCompat.getColor(context, R.color.magnetic_grey_100))
						binding.imageFirst.setImageResource(R.drawable.bg_pattern_light_1)
						binding.imageSecond.setImageResource(R.drawable.bg_pattern_light_2)
					}
					Theme.DARK       -> {
						setBgColor(ContextCompat.getColor(context, R.color.magnetic_grey_700))
						binding.imageFirst.setImageResource(R.drawable.bg_pattern_dark_1)
						binding.imageSecond.setImageResource(R.drawable.bg_pattern_dark_2)
					}
					Theme.DARK_V3_CORE -> {
						setBgColor(ContextCompat.getColor(context, R.color.magnetic_grey_950))
						binding.imageFirst.setImageResource(R.drawable.dark_mask_group1_top)
						binding.imageSecond.setImageResource(R.drawable.dark_mask_group1_bottom)
					}
					// The only theme that shows the third image: top-right in the first, top-left
					// in the third, second hidden.
					Theme.DARK_V3_CORE_HEADER -> {
						setBgColor(ContextCompat.getColor(context, R.color.magnetic_grey_950))
						binding.imageFirst.setImageResource(R.drawable.dark_mask_group2_top_right)
						binding.imageThird.let {
							it.setImageResource(R.drawable.dark_mask_group2_top_left)
							it.visibility = VISIBLE
						}
						binding.imageSecond.visibility = GONE
					}
					else             -> {
						setBgColor(ContextCompat.getColor(context, R.color.white))
						binding.imageFirst.setImageResource(R.drawable.bg_pattern_light_1)
						binding.imageSecond.setImageResource(R.drawable.bg_pattern_light_2)
					}
				}
			}
		})
	}
	
	/**
	 * Colors the inner content frame rather than this view itself.
	 */
	private fun setBgColor(color: Int) {
		binding.contentFrame.setBackgroundColor(color)
	}
}
