/*
 * Builds an oval GradientDrawable filled with the color parsed from a string, falling back to the
 * grey resource color when the string is null or blank, or when parsing fails inside the Try
 * block.
 */
package app.carrental.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.pttplc.EVme.R
import app.datetime.Try

class ColorDrawables {
    companion object {
        fun getColorModel(color: String?, context: Context): GradientDrawable {
            val drawable = GradientDrawable()
            Try {
                drawable.shape = GradientDrawable.OVAL
                if (color.isNullOrBlank()) {
                    drawable.setColor(context.getColor(R.color.magnetic_grey_100))
                } else {
                    // Color.parseColor throws on a string it cannot read, which sends control to
                    // the failure branch of fold below.
                    drawable.setColor(Color.parseColor(color))
                }
            }.fold(
                {
                },
                {
                    // Unparsable color: fall back to grey
                    drawable.setColor(context.getColor(R.color.magnetic_grey_100))
                }
            )
            return drawable
        }
    }
}
