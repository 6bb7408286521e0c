/*
 * Writes one title string into the month-year text of the payment header layout, so title must be
 * set before bind.
 */
package payment.epoxy

import android.content.Context
import app.binding.PaymentHeaderBinding
import app.ui.adapter.BindableItem

abstract class TitleItem : BindableItem<PaymentHeaderBinding>() {
    lateinit var title : String

    override fun bind(binding: PaymentHeaderBinding, context: Context) {
        binding.monthYearText.text = title
    }
}
