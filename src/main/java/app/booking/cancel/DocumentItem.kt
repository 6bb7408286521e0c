package app.booking.cancel

import android.content.Context
import app.binding.ItemBookingCancellationConfirmPolicyBinding
import app.ui.adapter.BindableItem
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Row with a cancellation policy button; the relay receives Unit per throttled click.
 */
abstract class DocumentItem : BindableItem<ItemBookingCancellationConfirmPolicyBinding>() {

    lateinit var textTitle: String
    lateinit var onClickDocumentRelay: Relay<Unit>

    override fun bind(binding: ItemBookingCancellationConfirmPolicyBinding, context: Context) {
        binding.apply {
            cancelBookingConfirmCancelPolicyTitleTxt.text = textTitle
            // At most one click per 300 ms reaches the relay, with errors only logged. The
            // subscription is cleared when the item is unbound or replaced.
            subscriptions += cancelBookingConfirmCancelPolicyBtn
                .clicks()
                .throttleLast(300L, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onError = { throwable: Throwable ->
                        Timber.e(throwable)
                    },
                    onNext = onClickDocumentRelay::accept
                )
        }
    }
}
