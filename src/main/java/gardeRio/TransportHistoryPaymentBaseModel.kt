/*
 * Binds the payment detail row: a localized section title, the method label, a detail line chosen
 * by the method type, and a show-more link that is hidden. The builder block must set all five
 * lateinit fields before bind.
 */
package gardeRio

import android.content.Context
import android.view.View
import app.binding.PaymentDetailBinding
import app.ui.adapter.BindableItem
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState

/** How a past ride was paid: credit card (with its masked number), the QR payment, or cash. */
abstract class TransportHistoryPaymentBaseModel : BindableItem<PaymentDetailBinding>() {
    lateinit var paymentMethodText: String
    lateinit var creditCardTitle: String
    lateinit var creditCardNumber: String
    lateinit var paymentMethodType: String
    lateinit var lsTransport: LocalizedTransportStringState

    override fun bind(binding: PaymentDetailBinding, context: Context) {
        binding.paymentDetailTitle.text = lsTransport.transportActivityPaymentDetailsText
        binding.paymentMethodTitle.text = paymentMethodText
        // The type string is parsed again on each bind. A credit card shows the title, a space,
        // then the number, so "Visa" and "•••• 1234" give "Visa •••• 1234". Any other result of
        // fromString gives an empty line.
        binding.creditCardText.text = when (PaymentMethodType.fromString(paymentMethodType)) {
            PaymentMethodType.CREDIT_CARD -> "$creditCardTitle $creditCardNumber"
            PaymentMethodType.PROMPT_PAY -> lsTransport.textTransportActivityLorviLin
            PaymentMethodType.CASH -> lsTransport.textTransportActivityCash
            else -> ""
        }
        // Hidden on every bind, whatever state the view had before.
        binding.showMoreText.visibility = View.GONE
    }
}
