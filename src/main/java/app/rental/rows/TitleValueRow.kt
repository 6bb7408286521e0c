/*
 * Shows a title and a value text. The value view is fixed to the number of lines in line.
 */
package app.rental.rows

import android.content.Context
import app.binding.DetailSectionBinding
import app.ui.adapter.BindableItem

abstract class TitleValueRow : BindableItem<DetailSectionBinding>() {
    lateinit var title: String
    lateinit var value: String
    /**
     * setLines makes the view exactly this tall. The default of 1 keeps the value on one line.
     */
    @JvmField
    var line: Int = 1

    override fun bind(binding: DetailSectionBinding, context: Context) {
        with(binding) {
            detailSectionTitleText.text = title
            detailSectionText.text = value
            detailSectionText.setLines(line)
        }
    }
}
