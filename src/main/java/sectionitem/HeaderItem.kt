/*
 * Binds a list header's text view to headerText. headerText is lateinit, so it must be assigned
 * before bind runs or the access throws.
 */
package sectionitem

import android.content.Context
import app.binding.ListItemTimeslotHeaderBinding
import app.ui.adapter.BindableItem

abstract class HeaderItem : BindableItem<ListItemTimeslotHeaderBinding>() {
    lateinit var headerText : String

    override fun bind(binding: ListItemTimeslotHeaderBinding, context: Context) {
        binding.textView.text = headerText
    }

}
