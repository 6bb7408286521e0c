package bookingsummary

import databinding.RentalBookingCancellationHeaderBinding
import app.ui.adapter.BindableItem
import android.content.Context

/**
 * Header text row; header must be assigned before bind runs.
 */
abstract class HeaderItem : BindableItem<RentalBookingCancellationHeaderBinding>() {
  lateinit var header: String

  override fun bind(binding: RentalBookingCancellationHeaderBinding, context: Context) {
    binding.headerText.text = header
  }
}
