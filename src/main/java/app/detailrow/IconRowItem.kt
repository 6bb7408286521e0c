/*
 * Binds a label-value row with an icon and an optional bottom separator. Every field is copied
 * into the layout on each bind, and label and value must be set first.
 */
package app.detailrow

import android.content.Context
import android.view.View
import app.binding.LabelValueRowBinding
import app.ui.adapter.BindableItem
import com.pttplc.EVme.R

abstract class IconRowItem : BindableItem<LabelValueRowBinding>() {
  var icon: Int = R.drawable.ic_car_details_type
  lateinit var label: String
  lateinit var value: String
  var showBottomLineSeparator: Boolean = true

  override fun bind(binding: LabelValueRowBinding, context: Context) {
    binding.icon.setImageResource(icon)
    binding.label.text = label
    binding.value.text = value
    // GONE rather than INVISIBLE, so a hidden separator leaves no gap below the row.
    binding.bottomLineSeparator.visibility = if (showBottomLineSeparator) View.VISIBLE else View.GONE
  }
}
