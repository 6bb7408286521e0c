/*
 * Binds a penalty transaction card with a header icon and title, an optional single order item,
 * subtotal and total lines, and a carousel of penalty items. The carousel is fed through a
 * TransactionHistoryPriceController made fresh on each bind. Every lateinit string must be set
 * before bind; subtotal and total default to 0.0 and the penalty list to null.
 */
package app.payment.receipt

import android.annotation.SuppressLint
import android.content.Context
import app.binding.ItemTransactionHistoryPenaltyPriceBinding
import app.viewid.setViewNamingId
import app.datetime.currencyFormat
import app.ui.adapter.BindableItem
import com.garteren.android.payment.data.model.TransactionOrderItem
import com.garteren.android.payment.presentation.scene.transactionDetails.controller.TransactionHistoryPriceController
import com.pttplc.EVme.R

abstract class TransactionPriceItem : BindableItem<ItemTransactionHistoryPenaltyPriceBinding>() {
    var subtotal: Double = 0.0
    var total: Double = 0.0
    var penaltyList: List<TransactionOrderItem>? = null
    var summaryText: String? = null
    lateinit var textPriceDetails: String
    lateinit var textPriceSubtotal: String
    lateinit var textPriceTotal: String
    lateinit var currencyThb: String
    /**
     * A single item whose description and additional description fill the detail rows.
     */
    var priceItems: TransactionOrderItem? = null
    lateinit var textDetailTitle: String
    lateinit var transactionTitle: String
    var transactionIcon = R.drawable.ic_transaction_rental
    var transactionIconId = R.id.transaction_undefined__icon_img
    var transactionTitleId = R.id.transaction_undefined__title_txt

    @SuppressLint("CheckResult")
    override fun bind(binding: ItemTransactionHistoryPenaltyPriceBinding, context: Context) {

        // Built per bind with the currency label, this controller supplies the adapter set on the
        // carousel below.
        val priceDetailsController = TransactionHistoryPriceController(currencyThb)

        // With no priceItems these three views are cleared, so a recycled row shows no earlier
        // text.
        priceItems?.let {
            // textDetailTitle appears only when an item is present.
            binding.detailTitle.text = textDetailTitle
            binding.itemName.text = it.description
            binding.itemAdditionalDescription.text = it.additionalDescription
        } ?: run {
            binding.detailTitle.text = ""
            binding.itemName.text = ""
            binding.itemAdditionalDescription.text = ""
        }

        //header for transaction
        binding.transactionIcon.let {
            it.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, transactionIcon))
            it.setViewNamingId(transactionIconId)
        }
        binding.transactionName.let {
            it.text = transactionTitle
            it.setViewNamingId(transactionTitleId)
        }

        //price
        binding.detailTitleText.text = textPriceDetails
        binding.subtotalText.text = textPriceSubtotal
        // A subtotal left at its 0.0 default still prints the formatted zero followed by
        // currencyThb.
        binding.subtotalAmountText.text = "${subtotal.currencyFormat(true)} $currencyThb"
        binding.totalText.text = textPriceTotal
        binding.totalAmountText.text = "${total.currencyFormat(true)} $currencyThb"
        binding.penaltyCarousel.adapter = priceDetailsController.adapter
        // penaltyList may be null and is passed on as is, so the controller decides what a null
        // list shows.
        priceDetailsController.setData(penaltyList)
    }
}
