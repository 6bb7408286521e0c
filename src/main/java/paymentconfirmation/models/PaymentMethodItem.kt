/*
 * Binds the payment method row: label, value, an optional card icon, and naming ids for four
 * views. Taps anywhere on the container pass from RxBinding through throttleLast to the activity
 * found for the context, which calls the model's onClick on the UI thread. If no activity is
 * found, the tap is dropped. The model must be set before bind.
 */
package paymentconfirmation.models

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.PaymentMethodItemBinding
import app.binding2.ViewBindings
import app.datetime.ViewUtils
import app.ui.adapter.BindableItem
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes
import java.util.concurrent.TimeUnit
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks

abstract class PaymentMethodItem : BindableItem<PaymentMethodItemBinding>() {
    /**
     * Read when a tap arrives, not when bind ran, so reassigning it changes which onClick runs.
     */
    lateinit var data: PaymentConfirmationViewTypes.PaymentMethod

    override fun bind(binding: PaymentMethodItemBinding, context: Context) {
        binding.paymentMethodLabel.text = data.paymentTitle
        binding.paymentMethodValue.text = data.paymentDesc
        val cardIconVisibility: Int = if(data.cardIcon == null) View.GONE else View.VISIBLE
        binding.paymentMethodCardIcon.visibility = cardIconVisibility
        // With a null icon the view is hidden, but it keeps any drawable from an earlier bind.
        data.cardIcon?.let {
            binding.paymentMethodCardIcon.setImageDrawable(ContextCompat.getDrawable(context, it))
        }

        data.paymentTitleElementId?.let { ViewBindings.setViewNamingId(binding.paymentMethodLabel, it) }
        data.paymentDescElementId?.let { ViewBindings.setViewNamingId(binding.paymentMethodValue, it) }
        data.cardIconElementId?.let { ViewBindings.setViewNamingId(binding.paymentMethodCardIcon, it) }
        // The arrow view is tagged, although taps are taken from the container.
        data.paymentButtonElementId?.let { ViewBindings.setViewNamingId(binding.paymentMethodRightArrow, it) }

        // Taps anywhere in the container are throttled to one per 500 ms and then run on the UI
        // thread only if an activity is found.
        subscriptions += binding.paymentMethodContainer
            .clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = { e -> Timber.e(e) },
                onNext = {
                    ViewUtils.activity(context)?.runOnUiThread { data.onClick.invoke() }
                }
            )
    }
}
