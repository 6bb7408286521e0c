/*
 * Puts a label into a card and passes throttled card taps to a relay set by the caller. label and
 * onClickRelay are lateinit, so both must be set before bind runs.
 */
package rental.epoxy

import android.content.Context
import app.binding.LabelItemBinding
import app.ui.adapter.BindableItem
import timber.log.Timber
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
import java.util.concurrent.TimeUnit

abstract class LabelClickItem : BindableItem<LabelItemBinding>() {

    lateinit var label: String

    lateinit var onClickRelay: Relay<Unit>

    override fun bind(binding: LabelItemBinding, context: Context) {
        binding.emptyText.text = label

        // throttleLast emits only the last tap in each 200 ms window, so a burst of taps sends one
        // Unit.
        subscriptions += binding.cardView
            .clicks()
            .throttleLast(THROTTLE_MS, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = onClickRelay::accept,
            )
    }

    companion object {

        private const val THROTTLE_MS = 200L
    }
}
