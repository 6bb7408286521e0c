/*
 * Abstract item that fills the refund breakdown binding: fee, subtotal, total and the detail title
 * every time, and the monthly-package row only when its value is not blank. Every lateinit string
 * read by bind must be set beforehand; monthlyPackageLabel and monthlyLabel are read only when
 * that row is shown.
 */
package app.booking.cancel

import android.content.Context
import android.view.View
import app.binding.ItemBookingCancellationConfirmRefundBinding
import app.ui.adapter.BindableItem

abstract class RefundDetailItem : BindableItem<ItemBookingCancellationConfirmRefundBinding>() {

    lateinit var refundTitle: String
    lateinit var refundValue: String
    lateinit var refundLabel: String
    lateinit var subTotalValue: String
    lateinit var subTotalLabel: String
    lateinit var totalValue: String
    lateinit var totalLabel: String
    lateinit var detailTitle: String
    lateinit var monthlyPackageLabel: String
    lateinit var monthlyPackageValue: String
    lateinit var monthlyLabel: String

    override fun bind(binding: ItemBookingCancellationConfirmRefundBinding, context: Context) {
        binding.apply {
            feeTitle.text = refundTitle
            feeValueTitle.text = refundLabel
            feeValue.text = refundValue
            subTotalTitle.text = subTotalLabel
            subTotal.text = subTotalValue
            totalTitle.text = totalLabel
            total.text = totalValue
            // Both sides share the name, so the qualified this@RefundDetailItem is needed to read
            // the item's string rather than the binding's view.
            this.detailTitle.text = this@RefundDetailItem.detailTitle
            // Blank means empty or whitespace only: "" or "  " hides the row, while "1,200" shows
            // it.
            if (monthlyPackageValue.isNotBlank()) {
                monthlyPackage.visibility = View.VISIBLE
                monthTitle.text = monthlyPackageLabel
                monthPeriod.text = monthlyLabel
                monthText.text = monthlyPackageValue
            } else {
                monthlyPackage.visibility = View.GONE
            }
        }
    }
}
