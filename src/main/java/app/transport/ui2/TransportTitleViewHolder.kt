/*
 * Writes the title string into the title text view. The title must be set before bind runs.
 */
package app.transport.ui2

import app.ui.adapter.BindableItem as BindingItem
import android.content.Context
import app.binding.TitleBinding

abstract class TransportTitleViewHolder : BindingItem<TitleBinding>() {
    lateinit var title: String

    override fun bind(binding: TitleBinding, context: Context) {
        binding.titleTv.text = title
    }
}
