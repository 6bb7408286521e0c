/*
 * Shows a heading and a description in the payment-history empty-state layout, and both texts must
 * be assigned before bind runs.
 */
package payment.epoxy

import android.content.Context
import app.binding.PaymentHistoryEmptyBinding
import app.ui.adapter.BindableItem

abstract class TitleContentItem : BindableItem<PaymentHistoryEmptyBinding>() {
    lateinit var textTitle: String

    lateinit var textContent: String

    override fun bind(binding: PaymentHistoryEmptyBinding, context: Context) {
        binding.heading.text = textTitle
        binding.description.text = textContent
    }
}
