/*
 * Fills the refund summary card with localized titles and three amounts, each formatted by
 * currencyFormat(true) and joined to the currency label with one space.
 */
package cancellation.ui

import android.content.Context
import app.binding.RefundDetailsBinding
import app.datetime.currencyFormat
import app.ui.adapter.BindableItem
import com.garteren.android.base.data.model.ModelHelpers
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState

abstract class RefundDetailsItem : BindableItem<RefundDetailsBinding>() {
    lateinit var lsTransport: LocalizedTransportStringState
    /**
     * The amounts default to 0.0, so an unset value is still formatted and shown; lsTransport,
     * being lateinit, must be assigned before bind.
     */
    @JvmField var refundAmount: Double = 0.0
    @JvmField var subTotal: Double = 0.0
    @JvmField var totalAmount: Double = 0.0


    override fun bind(viewBinding: RefundDetailsBinding, ctx: Context) {
        viewBinding.refundDetailsTitle.text = lsTransport.transportCancellationRefundDetailText
        viewBinding.refundTitle.text = lsTransport.transportCancellationRefundText
        // The same format-then-join pattern repeats for the subtotal and the total, so changing
        // the label or the separator means changing all three calls.
        viewBinding.refundPrice.text = ModelHelpers.joinStrings(refundAmount.currencyFormat(true), " ", lsTransport.transportCancellationCurrencyTHBText)

        viewBinding.subTotalTitle.text = lsTransport.transportCancellationSubTotalText
        viewBinding.subtotalPrice.text = ModelHelpers.joinStrings(subTotal.currencyFormat(true), " ", lsTransport.transportCancellationCurrencyTHBText)

        viewBinding.totalTitle.text = lsTransport.transportCancellationTotalText
        viewBinding.totalPrice.text = ModelHelpers.joinStrings(totalAmount.currencyFormat(true), " ", lsTransport.transportCancellationCurrencyTHBText)
    }
}
