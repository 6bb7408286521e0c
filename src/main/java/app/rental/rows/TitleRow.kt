/*
 * Shows a single title string in the cancellation detail title view. The title must be set before
 * bind.
 */
package app.rental.rows

import android.content.Context
import app.binding.CancellationDetailBinding
import app.ui.adapter.BindableItem

abstract class TitleRow : BindableItem<CancellationDetailBinding>() {
    lateinit var title: String

    override fun bind(binding: CancellationDetailBinding, context: Context) {
        with(binding) {
            tvCancellationDetailTitle.text = title
        }
    }
}
