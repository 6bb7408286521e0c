/*
 * List item for the cancellation fee summary that copies preset strings into the matching views: a
 * header, the fee label, price and percent, the subtotal, and the total.
 */
package bookingsummary

import app.binding.CancellationConfirmBinding
import app.ui.adapter.BindableItem
import android.content.Context

abstract class FeeSummaryItem : BindableItem<CancellationConfirmBinding>() {
  /**
   * All eight fields are lateinit, so every one must be assigned before bind, or it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var header: String
  lateinit var cancellationFeeLabel: String
  lateinit var cancellationFeePrice: String
  lateinit var cancellationFeePercent: String
  lateinit var subTotalLabel: String
  lateinit var subTotalPrice: String
  lateinit var totalLabel: String
  lateinit var totalPrice: String

  override fun bind(binding: CancellationConfirmBinding, context: Context) {
    binding.refundHeader.text = header

    binding.cancellationFeeLabel.text = cancellationFeeLabel
    binding.cancellationFeePrice.text = cancellationFeePrice
    binding.cancellationFeePercent.text = cancellationFeePercent

    binding.subTotalLabel.text = subTotalLabel
    binding.subTotalPrice.text = subTotalPrice

    binding.totalLabel.text = totalLabel
    binding.totalPrice.text = totalPrice
  }
}
