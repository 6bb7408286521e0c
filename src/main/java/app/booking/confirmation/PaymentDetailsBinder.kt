/*
 * Fills the payment-details card with titles and current values, and turns taps on the
 * payment-method and voucher rows into Unit events pushed into two relays supplied by the caller.
 * All string and relay properties are lateinit and must be assigned before bind; the relays are
 * what connect this card to whatever handles adding a payment method or voucher.
 */
package app.booking.confirmation

import android.content.Context
import app.binding.ConfirmBookingPaymentBinding
import app.viewid.setViewNamingId
import app.ui.adapter.BindableItem
import com.pttplc.EVme.R
import kotlin.Unit
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

abstract class PaymentDetailsBinder : BindableItem<ConfirmBookingPaymentBinding>() {
    lateinit var paymentDetailsTitle: String
    lateinit var paymentMethodTitle: String
    lateinit var paymentMethod: String
    lateinit var voucherTitle: String
    lateinit var voucher: String
    /**
     * Receives one Unit per tap on the payment-method row; addVoucher does the same for the
     * voucher row.
     */
    lateinit var addPaymentMethod: com.jakewharton.rxrelay3.Relay<Unit>
    lateinit var addVoucher: com.jakewharton.rxrelay3.Relay<Unit>

    override fun bind(binding: ConfirmBookingPaymentBinding, context: Context) {
        binding.confirmBookingPaymentLabel.text = paymentDetailsTitle
        binding.paymentMethodLabel.text = paymentMethodTitle
        binding.paymentMethodValue.text = paymentMethod
        binding.voucherLabel.text= voucherTitle
        binding.voucherValue.text = voucher
        // Each bind starts a click subscription; errors from it are passed to Timber::e instead of
        // reaching the relay.
        binding.paymentMethodContainer.clicks().subscribeBy(onError = Timber::e, onNext = addPaymentMethod::accept)
        binding.voucherContainer.clicks().subscribeBy(onError = Timber::e, onNext = addVoucher::accept)
        binding.confirmBookingPaymentLabel.setViewNamingId(R.id.car_booking_confirmation__payment_details_title_txt)
        binding.paymentMethodLabel.setViewNamingId(R.id.car_booking_confirmation__payment_method_title_txt)
        binding.paymentMethodValue.setViewNamingId(R.id.car_booking_confirmation__payment_method_txt)
        binding.voucherLabel.setViewNamingId(R.id.car_booking_confirmation__voucher_title_txt)
        binding.voucherValue.setViewNamingId(R.id.car_booking_confirmation__voucher_txt)
        binding.paymentMethodContainer.setViewNamingId(R.id.car_booking_confirmation__payment_method_btn)
        binding.voucherContainer.setViewNamingId(R.id.car_booking_confirmation__voucher_btn)
    }
}
