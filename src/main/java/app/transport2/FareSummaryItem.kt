/*
 * Fills a fare summary card with labels from lsTransport and three amounts: service fee, subtotal
 * and total. Each amount is formatted with currencyFormat(true) and followed by a space and the
 * THB currency text. highlightColor picks the card background, and showBanner toggles the
 * cash-payment banner card.
 */
package app.transport2

import android.content.Context
import android.view.View
import app.binding.PaymentSummaryBinding
import app.datetime.currencyFormat
import app.ui.adapter.BindableItem
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.pttplc.EVme.R

abstract class FareSummaryItem : BindableItem<PaymentSummaryBinding>() {
    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var lsTransport: LocalizedTransportStringState

    @com.airbnb.epoxy.EpoxyAttribute
    @JvmField var ridePrice: Double = 0.0

    @com.airbnb.epoxy.EpoxyAttribute
    @JvmField var totalPrice: Double = 0.0

    @com.airbnb.epoxy.EpoxyAttribute
    @JvmField var serviceFee: Double = 0.0

    @com.airbnb.epoxy.EpoxyAttribute
    @JvmField var subTotal: Double = 0.0

    @com.airbnb.epoxy.EpoxyAttribute
    @JvmField var highlightColor: String = "grey"

    @com.airbnb.epoxy.EpoxyAttribute
    @JvmField var showBanner: Boolean = false

    override fun bind(binding: PaymentSummaryBinding, context: Context) {
        binding.paymentSummaryLabel.setText(lsTransport.transportConfirmationRidePriceDetailsTitle)

        binding.serviceFeeLabel.setText(lsTransport.transportActivityServiceFeeText)

        binding.serviceFeeValue.setText(
            "${serviceFee.currencyFormat(true)} ${lsTransport.transportActivityCurrencyTHBText}"
        )

        binding.subtotalLabel.setText(lsTransport.transportActivitySubTotalText)
        binding.subtotalValue.setText(
            "${subTotal.currencyFormat(true)} ${lsTransport.transportActivityCurrencyTHBText}"
        )

        binding.totalLabel.setText(lsTransport.transportActivityTotalPriceText)

        binding.totalValue.setText(
            "${totalPrice.currencyFormat(true)} ${lsTransport.transportActivityCurrencyTHBText}"
        )


        // Only the exact string "grey" selects bg_transport_detail_item. Any other value,
        // including "Grey", yields null, and the elvis then picks bg_transport_confirmation_item.
        val selectedBackgroundColor = with(highlightColor) {
            when {
                this == "grey" -> R.drawable.bg_transport_detail_item
                else -> null
            }
        } ?: R.drawable.bg_transport_confirmation_item

        binding.rootLayout.setBackgroundResource(selectedBackgroundColor)

        // GONE rather than INVISIBLE, so a hidden banner takes no space. The cash message text
        // below is set whether or not the banner shows.
        binding.bannerCard.visibility = if (showBanner) View.VISIBLE else View.GONE

        binding.cashMessage.setText(lsTransport.transportActivityBannerConfirmCashPaymentBeforeOnboard)
    }

    companion object
}
