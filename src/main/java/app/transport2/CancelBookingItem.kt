/*
 * Binds a cancel-booking button: it shows cancelBookingText as the label and forwards each click
 * as Unit into onCancelButtonClick, logging stream errors through Timber.
 */
package app.transport2

import android.content.Context
import app.binding.CancelBookingBinding
import app.ui.adapter.BindableItem
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class CancelBookingItem : BindableItem<CancelBookingBinding>() {
    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var cancelBookingText: String

    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var onCancelButtonClick: Relay<Unit>

    /**
     * Both lateinit attributes must be set before bind, since reading an unset one throws.
     */
    override fun bind(binding: CancelBookingBinding, context: Context) {
        binding.cancelBookingButton.setText(cancelBookingText)

        binding.cancelBookingButton.clicks()
            .subscribeBy(onError = Timber::e, onNext = onCancelButtonClick::accept)
    }
}
