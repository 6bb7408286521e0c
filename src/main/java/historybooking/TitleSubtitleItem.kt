/*
 * Shows a title and subtitle in the empty-history layout. Both strings are lateinit and must be
 * set before bind.
 */
package historybooking

import android.content.Context
import app.ui.adapter.BindableItem
import app.binding.EmptyHistoryBinding

abstract class TitleSubtitleItem : BindableItem<EmptyHistoryBinding>() {

    lateinit var title: String

    lateinit var subTitle: String

    override fun bind(binding: EmptyHistoryBinding, context: Context) {
        binding.emptyHistoryLabel.text = title
        binding.emptyHistorySubLabel.text = subTitle
    }
}
