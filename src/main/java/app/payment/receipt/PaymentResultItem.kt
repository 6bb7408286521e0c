/*
 * Fills a payment result view from plain string fields set by the caller, then turns taps on the
 * copy icon into emissions of the transaction ID on copyTransactionIdRelay. Every lateinit field,
 * the relay included, must be assigned before bind runs.
 */
package app.payment.receipt

import android.annotation.SuppressLint
import android.content.Context
import app.binding.PaymentTransactionBinding
import app.datetime.getStatusBarHeight
import app.datetime.toPx
import app.ui.adapter.BindableItem
import app.view.setPaddingTop
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay

abstract class PaymentResultItem : BindableItem<PaymentTransactionBinding>() {

    lateinit var textPaymentResult: String
    lateinit var textPaymentMethod: String
    lateinit var textOn: String
    lateinit var textTransactionId: String
    lateinit var textPaymentMethodValue: String
    lateinit var textTransactionIdValue: String
    lateinit var transactionDate: String
    var screenWidth: Int = 0

    lateinit var copyTransactionIdRelay: Relay<String>


    @SuppressLint("CheckResult")
    override fun bind(binding: PaymentTransactionBinding, context: Context) {
        binding.paymentStatusText.text = textPaymentResult
        binding.paymentMethodTitle.text = textPaymentMethod
        binding.paymentMethodText.text = textPaymentMethodValue
        binding.paymentDatetimeTitle.text = textOn
        binding.paymentDatetimeText.text = transactionDate
        binding.paymentIdTitle.text = textTransactionId
        val transactionIDConverted = textTransactionIdValue
        binding.paymentIdText.text = transactionIDConverted
        // Caps the ID width at screenWidth less two 24-unit margins and a 28-unit icon slot; with
        // screenWidth 1080 and toPx giving 48 and 56, the cap is 1080 - 96 - 56 = 928.
        binding.paymentIdText.maxWidth = screenWidth - toPx(24) * 2 - toPx(28)
        binding.paymentTransactionTypeContainer.setPaddingTop(getStatusBarHeight(context))

        // Each bind starts a new subscription, and the ID is read from the field when the tap
        // happens, not when bind ran, so a later change to it is what gets copied.
        binding.paymentCopyIdIcon.clicks()
            .map { textTransactionIdValue }
            .subscribeBy(
                onError = timber.log.Timber::e,
                onNext = copyTransactionIdRelay::accept
            )

    }
}
