/*
 * Binds a tappable card from a GotoAction model. It sets the title and description text, adds view
 * naming ids when the model has them, and turns throttled taps into the model's onClick. The model
 * must be set in data before bind, and each bind adds one click subscription to the inherited
 * subscriptions.
 */
package paymentconfirmation.models

import android.content.Context
import app.binding.GoToActionBinding
import app.binding2.ViewBindings
import app.datetime.ViewUtils
import app.ui.adapter.BindableItem
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes
import java.util.concurrent.TimeUnit
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks

abstract class GotoActionItem : BindableItem<GoToActionBinding>() {
    /**
     * The click handler reads this property when a tap arrives rather than when bind ran, so
     * reassigning data changes which onClick runs.
     */
    lateinit var data: PaymentConfirmationViewTypes.GotoAction
    override fun bind(binding: GoToActionBinding, context: Context) {
        binding.title.text = data.title
        binding.description.text = data.desc
        
        data.titleElementId?.let { ViewBindings.setViewNamingId(binding.title, it) }
        data.descElementId?.let { ViewBindings.setViewNamingId(binding.description, it) }
        data.sectionButton?.let { ViewBindings.setViewNamingId(binding.card, it) }

        // throttleLast emits the last tap in each 500 ms window, delayed to the window's end.
        subscriptions += binding.card.clicks().throttleLast(500, TimeUnit.MILLISECONDS).subscribeBy(
            onError = { e -> Timber.e(e) },
            onNext = {
                ViewUtils.activity(context)?.runOnUiThread { data.onClick.invoke() }
            }
        )
    }
}
