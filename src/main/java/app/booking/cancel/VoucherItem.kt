package app.booking.cancel

import android.content.Context
import app.binding.CancelBookingVoucherBinding
import app.ui.adapter.BindableItem
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Row showing a voucher code with a copy button; the relay only signals a click and does not carry
 * the code.
 */
abstract class VoucherItem : BindableItem<CancelBookingVoucherBinding>() {

    lateinit var contentText: String
    lateinit var voucherCode: String
    lateinit var onClickCopyVoucherCode: Relay<Unit>

    override fun bind(binding: CancelBookingVoucherBinding, context: Context) {
        binding.apply {
            copyVoucherText.text = contentText
            voucherCodeText.text = voucherCode
            // Throttled to one click per 300 ms so rapid taps copy once per window; errors are
            // only logged. The subscription is cleared when the item is unbound or replaced.
            subscriptions += copyVoucherButton
                .clicks()
                .throttleLast(300L, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onError = { throwable ->
                        Timber.e(throwable)
                    },
                    onNext = onClickCopyVoucherCode::accept
                )
        }
    }
}
