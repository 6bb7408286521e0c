/*
 * Binds a car-details row that shows an icon, a label and a value, with an optional bottom
 * separator line. The icon defaults to ic_car_details_type and the separator defaults to shown.
 * label and value are lateinit, so both must be set before bind.
 */
package selbetia

import android.content.Context
import android.view.View
import app.binding.CarDetailsRowBinding
import app.ui.adapter.BindableItem
import com.pttplc.EVme.R

abstract class IconLabelValueItem : BindableItem<CarDetailsRowBinding>() {
    var icon: Int = R.drawable.ic_car_details_type

    lateinit var label: String

    lateinit var value: String

    var showBottomLineSeparator: Boolean = true


    override fun bind(binding: CarDetailsRowBinding, context: Context) {

        binding.apply {
            carDetailsIcon.setImageResource(icon)
            carDetailsLabel.text = label
            carDetailsValue.text = value
            // false gives GONE, so the separator takes no layout space rather than only being
            // hidden.
            bottomLineSeparator.visibility = if (!showBottomLineSeparator) View.GONE else View.VISIBLE
        }


    }
}
