/*
 * List item for the rental payment section that shows a header, a price label, a price and a date,
 * and pushes the header down by a configurable top padding.
 */
package bookingsummary

import app.binding.RentalCancellationPaymentBinding
import app.ui.adapter.BindableItem
import android.content.Context
import app.datetime.toPx
import app.view.setPaddingTop

abstract class PriceDateItem : BindableItem<RentalCancellationPaymentBinding>() {
  lateinit var header: String
  lateinit var title: String
  lateinit var price: String
  lateinit var date: String
  /**
   * Top padding for the header, converted with toPx at bind time; it defaults to 0.
   */
  @JvmField
  var topPadding: Int = 0

  override fun bind(binding: RentalCancellationPaymentBinding, context: Context) {
    binding.rentalBookingCancellationConfirmPaymentDetailsHeader.text = header

    // Applied on every bind, so a reused view gets this item's padding instead of the one from an
    // earlier item.
    val paddingTop = toPx(topPadding)
    binding.rentalBookingCancellationConfirmPaymentDetailsHeader.setPaddingTop(paddingTop)

    binding.rentalBookingCancellationConfirmRentalPriceLabel.text = title
    binding.rentalBookingCancellationConfirmRentalPrice.text = price
    binding.rentalBookingCancellationConfirmRentalDate.text = date
  }
}
