/*
 * Abstract list item that fills a blue-card view binding with five text values, sends throttled
 * delete-button clicks to onRemoveBlueCardRelay, and adds a one-shot global layout listener that
 * paints a gradient on the points text. Every lateinit string and the relay must be set before
 * bind, or reading them throws UninitializedPropertyAccessException. The listener is kept in
 * layoutListener so that ViewLayoutListener kind 0 can unregister that same instance and then set
 * the field back to null.
 */
package app.bluecard2

import android.content.Context
import app.binding.BlueCardBinding
import app.ui.adapter.BindableItem
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit

abstract class BlueCardItem : BindableItem<BlueCardBinding>() {

    lateinit var labelText: String
    lateinit var blueCardPointLabel: String
    lateinit var blueCardPointValue: String
    lateinit var blueCardNumberLabel: String
    lateinit var blueCardNumberValue: String
    lateinit var onRemoveBlueCardRelay: Relay<Unit>

    /**
     * Null until bind runs, set there, and cleared by the listener after its first layout pass.
     */
    var layoutListener: ViewLayoutListener? = null

    override fun bind(binding: BlueCardBinding, context: Context) {
        binding.apply {
            cardTitle.text = labelText
            cardPointLabel.text = blueCardPointLabel
            cardPoints.text = blueCardPointValue
            cardNumberLabel.text = blueCardNumberLabel
            cardNumber.text = blueCardNumberValue

            // throttleLast emits at most one click per 500 ms window, the latest one, at the
            // window's end.
            subscriptions += imageDelete
                .clicks()
                .throttleLast(500L, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onError = { throwable ->
                        Timber.e(throwable)
                    },
                    onNext = onRemoveBlueCardRelay::accept
                )

            // Applies the gradient once the points text has been laid out.
            layoutListener = ViewLayoutListener(0, binding, this@BlueCardItem)
            // The gradient needs the laid-out size of the points text, so it is applied on the
            // next layout pass rather than during bind.
            cardPoints.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }
}
