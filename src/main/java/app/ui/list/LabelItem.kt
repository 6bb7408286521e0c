/*
 * Shows one text label row; labelText is lateinit, so reading it in bind before it is set throws.
 */
package app.ui.list

import android.content.Context
import app.binding.ListItemCountrySelectLabelBinding
import app.ui.adapter.BindableItem

abstract class LabelItem : BindableItem<ListItemCountrySelectLabelBinding>() {

    lateinit var labelText: String

    override fun bind(binding: ListItemCountrySelectLabelBinding, context: Context) {
        binding.textView.text = labelText
    }

}
