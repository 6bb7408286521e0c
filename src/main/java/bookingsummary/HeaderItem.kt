/*
 * List item that shows a single header string; header must be assigned before bind, since lateinit
 * access throws otherwise.
 */
package bookingsummary

import app.binding.ItemRentalBookingCancellationConfirmHeaderBinding
import app.ui.adapter.BindableItem
import android.content.Context

abstract class HeaderItem : BindableItem<ItemRentalBookingCancellationConfirmHeaderBinding>() {
  lateinit var header: String

  override fun bind(binding: ItemRentalBookingCancellationConfirmHeaderBinding, context: Context) {
    binding.headerText.text = header
  }
}
