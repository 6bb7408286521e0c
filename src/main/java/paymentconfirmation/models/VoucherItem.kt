/*
 * Binds a voucher card with title and description text, tags both with naming ids, and turns card
 * taps into the model's onClick.
 */
package paymentconfirmation.models

import android.content.Context
import app.binding.PaymentVoucherBinding
import app.binding2.ViewBindings
import app.datetime.ViewUtils
import app.ui.adapter.BindableItem
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes
import java.util.concurrent.TimeUnit
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks

abstract class VoucherItem : BindableItem<PaymentVoucherBinding>() {
    /**
     * Must be assigned before bind, or the lateinit read throws.
     */
    lateinit var data: PaymentConfirmationViewTypes.Voucher

    override fun bind(binding: PaymentVoucherBinding, context: Context) {
        binding.voucherLabel.text = data.voucherTitle
        binding.voucherValue.text = data.voucherDesc

        data.voucherTitleElementId?.let { ViewBindings.setViewNamingId(binding.voucherLabel, it) }
        data.voucherDescElementId?.let { ViewBindings.setViewNamingId(binding.voucherValue, it) }

        // Taps at 0, 200 and 400 ms fall in one 500 ms window, so onClick runs once, at the
        // window's end, on the UI thread.
        subscriptions += binding.cardView.clicks().throttleLast(500, TimeUnit.MILLISECONDS).subscribeBy(
            onError = { e -> Timber.e(e) },
            onNext = { ViewUtils.activity(context)?.runOnUiThread { data.onClick.invoke() } }
        )
    }
}
