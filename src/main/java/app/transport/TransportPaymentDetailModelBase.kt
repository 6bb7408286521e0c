/*
 * Fills the payment detail binding from localized labels and the card text, hides the show-more
 * text, and forwards container taps to onClickItem.
 */
package app.transport

import android.content.Context
import android.view.View
import app.binding.PaymentDetailBinding
import app.ui.adapter.BindableItem
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.jakewharton.rxrelay3.Relay

/** The payment method row of the booking confirmation; a tap asks to choose the method. */
abstract class TransportPaymentDetailModelBase : BindableItem<PaymentDetailBinding>() {
    lateinit var lsTransport: LocalizedTransportStringState
    /**
     * Null shows an empty card line.
     */
    var cardValue: String? = null
    lateinit var onClickItem: Relay<Unit>

    override fun bind(binding: PaymentDetailBinding, context: Context) {
        binding.paymentDetailTitle.text = lsTransport.transportActivityPaymentDetailsText
        binding.paymentMethodTitle.text = lsTransport.transportActivityPaymentMethodText
        binding.creditCardText.text = cardValue.orEmpty()
        binding.showMoreText.visibility = View.GONE
        // onClickItem must be set before bind; each bind replaces the container's listener, so
        // only the latest bound model's relay hears taps.
        binding.detailContainer.setOnClickListener { onClickItem.accept(Unit) }
    }
}
