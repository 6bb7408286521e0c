/*
 * Epoxy model that shows a tax invoice link for one payment and reports taps on it. The link shows
 * textTaxInvoiceAbb in the blue link colour. When enabled is false, the view is disabled and given
 * the disabled link style. Taps push paymentId into onClickTaxInvoiceRelay.
 */
package app.payment.receipt

import android.content.Context
import app.binding.TaxInvoiceAbbBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import editoraction.ControlState
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

@EpoxyModelClass(layout = R.layout.tax_invoice_abb)
abstract class TaxInvoiceModel : BindableItem<TaxInvoiceAbbBinding>() {

    @EpoxyAttribute
    public lateinit var onClickTaxInvoiceRelay: Relay<String>

    @EpoxyAttribute
    public lateinit var paymentId: String

    @EpoxyAttribute
    @JvmField
    public var enabled = true

    @EpoxyAttribute
    public lateinit var textTaxInvoiceAbb: String

    override fun bind(binding: TaxInvoiceAbbBinding, context: Context) {
        binding.link.run {
            text = textTaxInvoiceAbb
            setColor(R.color.blue_link)
            this.isEnabled = enabled
            if (!enabled) {
                setUpLinkStyle(ControlState.DISABLE.value)
            }
            // Each click emits paymentId rather than the click itself, so the receiver learns
            // which payment's invoice was requested; errors are only logged.
            clicks()
                .subscribeBy(Timber::e) { onClickTaxInvoiceRelay.accept(paymentId) }
        }
    }
}
