package bookingsummary

import app.binding.RentalBookingCancellationConfirmBinding3
import app.ui.adapter.BindableItem
import android.content.Context

/**
 * Header text row; header must be assigned before bind runs.
 */
abstract class HeaderItem : BindableItem<RentalBookingCancellationConfirmBinding3>() {
  lateinit var header: String

  override fun bind(binding: RentalBookingCancellationConfirmBinding3, context: Context) {
    binding.headerText.text = header
  }
}
