/*
 * Binds the payment-details block: fixed titles from lsTransport, a payment-method line chosen
 * from paymentMethodType, and an underlined show-less link. Each tap on detailContainer is mapped
 * to false and pushed into onShowLessClick.
 */
package app.transport2

import android.content.Context
import app.binding.PaymentDetailBinding
import app.datetime.setTextWithUnderlineString
import app.ui.adapter.BindableItem
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class PaymentMethodItem : BindableItem<PaymentDetailBinding>() {
    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var lsTransport: LocalizedTransportStringState

    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var creditCardNumber: String

    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var onShowLessClick: Relay<Boolean>

    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var paymentMethodType: String

    override fun bind(binding: PaymentDetailBinding, context: Context) {
        binding.paymentDetailTitle.setText(lsTransport.transportActivityPaymentDetailsText)
        binding.paymentMethodTitle.setText(lsTransport.transportActivityPaymentMethodText)
        // Any type that fromString does not map to credit card, LorviLin or cash leaves the text
        // empty.
        val creditCardText = when (PaymentMethodType.fromString(paymentMethodType)) {
            // For credit cards, the localized label and creditCardNumber are joined by one space,
            // so "**** 1234" gives the label, a space, then "**** 1234".
            PaymentMethodType.CREDIT_CARD ->
                "${lsTransport.transportActivityCreditCardText} $creditCardNumber"
            PaymentMethodType.PROMPT_PAY ->
                lsTransport.textTransportActivityLorviLin
            PaymentMethodType.CASH ->
                lsTransport.textTransportActivityCash
            else -> ""
        }
        binding.creditCardText.setText(creditCardText)

        // The underline covers the whole string, from index 0 to its length.
        binding.showMoreText.setTextWithUnderlineString(
                lsTransport.transportActivityShowLessDetailText, 0, lsTransport.transportActivityShowLessDetailText.length
        )

        // Every click emits the constant false, never true. Stream errors are logged with Timber
        // and do not reach the relay.
        binding.detailContainer.clicks()
            .map { false }
            .subscribeBy(onError = Timber::e, onNext = onShowLessClick::accept)
    }
}
