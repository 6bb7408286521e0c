/*
 * Renders one payment transaction as a row in a transaction-history list and forwards taps on that
 * row to a navigation relay. Callers configure the item by assigning all its lateinit fields
 * before binding, because bind reads every one of them and an unset field throws when the row is
 * bound.
 */
package payment.epoxy

import android.content.Context
import androidx.core.content.ContextCompat
import app.binding.ItemTransactionHistoryBinding
import app.datetime.currencyFormat
import app.datetime.displayDateWithTime
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import app.ui.adapter.BindableItem
import com.garteren.android.payment.data.model.PaymentTransaction
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy

abstract class PaymentTransactionItem : BindableItem<ItemTransactionHistoryBinding>() {
    lateinit var transaction: PaymentTransaction

    lateinit var title: String

    lateinit var textOn: String

    lateinit var currency: String

    lateinit var languageCode: String

    /**
     * Receives the tapped transaction, and whatever observes this relay performs the move to the
     * detail screen.
     */
    lateinit var navToPaymentTransactionDetailRelay: Relay<PaymentTransaction?>

    override fun bind(binding: ItemTransactionHistoryBinding, context: Context) {
        binding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, transaction.icon))
        binding.nameText.text = title
        // The amount is formatted by currencyFormat(true), and the currency string is appended
        // after one space.
        binding.amountText.text = "${transaction.amount.currencyFormat(true)} $currency"
        binding.paymentTypeText.text = textOn

        val date = transaction.paymentDate.displayDateWithTime(languageCode)
        binding.dateText.text = date

        // Each click on the card is mapped to this item's transaction and pushed into the relay,
        // while errors in the click stream are only logged through Timber.
        binding.contentCard.clicks().map { transaction }
            .subscribeBy(
                onError = Timber::e,
                onNext = navToPaymentTransactionDetailRelay::accept
            )
    }
}
