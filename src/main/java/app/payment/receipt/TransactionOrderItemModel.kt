/*
 * Epoxy model that renders one transaction order line: a description, a price with a currency
 * label, and an optional extra description. Each of the three text views also gets a naming id
 * whenever the item supplies one for it.
 */
package app.payment.receipt

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import app.binding.TransactionDetailsItemBinding
import app.datetime.currencyFormat
import app.ui.adapter.BindableItem
import app.ui.style.style
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.garteren.android.payment.data.model.TransactionOrderItem
import com.pttplc.EVme.R
import app.viewid.setViewNamingId

@EpoxyModelClass(layout = R.layout.transaction_details_item)
abstract class TransactionOrderItemModel : BindableItem<TransactionDetailsItemBinding>() {
    @EpoxyAttribute
    public lateinit var item: TransactionOrderItem
    @EpoxyAttribute
    public lateinit var currencyThb: String
    @EpoxyAttribute
    public var displayBoldPrice: Boolean = true
    /**
     * displayPrice is fixed at true and is not an attribute, so the price view is always set
     * VISIBLE in bind.
     */
    public val displayPrice: Boolean = true

    override fun bind(viewBinding: TransactionDetailsItemBinding, context: Context) {
        with(viewBinding) {
            transactionDetailsItemName.run {
                text = item.description
                item.transactionNameElementId?.let { setViewNamingId(it) }
            }

            transactionDetailsItemPrice.run {
                // The label is the formatted price, one space, then currencyThb; if
                // currencyFormat(true) gives "100.00" and currencyThb is "THB", the text is
                // "100.00 THB".
                val itemPrice = "${item.price.currencyFormat(true)} $currencyThb"
                text = itemPrice
                val textStyle = when (displayBoldPrice) {
                    true -> R.style.Theme_TextAppearance_MinimalBoldWeight600
                    false -> R.style.Theme_TextAppearance_MinimalRegularBoldWeight400
                }
                style(textStyle)
                visibility = if (!displayPrice) View.GONE else View.VISIBLE
                item.transactionDetailElementId?.let { setViewNamingId(it) }
            }

            // A null additionalDescription hides the view and also sets empty text, so a recycled
            // view never keeps an earlier row's text.
            transactionDetailsItemAdditionalDescription.isVisible = item.additionalDescription != null
            transactionDetailsItemAdditionalDescription.text = item.additionalDescription.orEmpty()
            item.transactionAmountElementId?.let { transactionDetailsItemAdditionalDescription.setViewNamingId(it) }
        }
    }

}
