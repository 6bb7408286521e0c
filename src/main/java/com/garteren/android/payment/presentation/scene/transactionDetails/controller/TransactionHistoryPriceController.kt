/*
 * Shows each TransactionOrderItem as one price row, and sets the currency label once at
 * construction. Each row's id is a fixed prefix plus the item's list index, so duplicate items
 * still get unique ids.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.payment.data.model.TransactionOrderItem
import app.payment.receipt.TransactionHistoryPriceItemModel

class TransactionHistoryPriceController(
    val currencyThb: String
) : TypedEpoxyController<List<TransactionOrderItem>>() {

    override fun buildModels(data: List<TransactionOrderItem>?) {
        data?.forEachIndexed { index, transactionOrderItem ->
            TransactionHistoryPriceItemModel().apply {
                // Because the ids are built from positions, reordering the items rebinds rows by
                // position and not by item identity.
                id("TRANSACTION_HISTORY_PRICE_ITEM", index.toString())
                item(transactionOrderItem)
                displayBoldPrice(transactionOrderItem.displayBoldPrice)
                currencyThb(this@TransactionHistoryPriceController.currencyThb)
            }.also { add(it) }
        }
    }

}
