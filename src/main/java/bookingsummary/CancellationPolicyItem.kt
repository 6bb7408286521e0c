/*
 * List item for the cancellation policy section that shows a title and forwards taps on the
 * container to a relay.
 */
package bookingsummary

import app.binding.ItemRentalBookingCancellationConfirmCancellationPolicySectionBinding
import app.ui.adapter.BindableItem
import android.content.Context
import com.jakewharton.rxrelay3.Relay
import com.jakewharton.rxbinding4.view.clicks
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

abstract class CancellationPolicyItem : BindableItem<ItemRentalBookingCancellationConfirmCancellationPolicySectionBinding>() {
  /**
   * Both fields are lateinit and must be assigned before bind, or reading them throws.
   */
  lateinit var title: String
  lateinit var cancellationPolicyRelay: Relay<Unit>

  override fun bind(binding: ItemRentalBookingCancellationConfirmCancellationPolicySectionBinding, context: Context) {
    binding.cancellationPolicyText.text = title
    // throttleLast over 300 ms windows forwards only the last tap of a burst to the relay, and
    // errors are logged instead of reaching it. The subscription goes into the item's
    // subscriptions.
    subscriptions += binding.container
        .clicks()
        .throttleLast(300L, TimeUnit.MILLISECONDS)
        .subscribeBy(
            onError = { Timber.e(it) },
            onNext = cancellationPolicyRelay::accept
        )
  }
}
