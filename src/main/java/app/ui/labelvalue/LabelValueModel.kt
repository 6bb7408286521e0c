/*
 * Base list item that writes a label and value pair into a LineSectionBinding and shows or removes
 * the bottom line section.
 */
package app.ui.labelvalue

import android.content.Context
import android.view.View
import app.binding.LineSectionBinding
import app.ui.adapter.BindableItem

abstract class LabelValueModel : BindableItem<LineSectionBinding>() {
    /**
     * Both texts are lateinit and must be set before bind runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var label: String
    lateinit var value: String

    @JvmField
    var isBottomLineVisible: Boolean = true

    override fun bind(binding: LineSectionBinding, context: Context) {
        binding.labelView.text = label
        binding.valueView.text = value
        binding.lineSection.visibility = if (isBottomLineVisible) {
            View.VISIBLE
        } else {
            // GONE removes the line from layout entirely rather than leaving empty space.
            View.GONE
        }
    }
}
