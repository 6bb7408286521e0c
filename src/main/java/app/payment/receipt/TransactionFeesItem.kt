/*
 * Binds a transaction receipt card with a header icon and title, subtotal, an optional refund and
 * up to three cancellation fee rows, discount, total, a carousel of order items and a notice with
 * a tappable phone number. The four optional TransactionOrderItem fields decide which fee cards
 * appear and whether the plain summary layout (dotted line and VAT note) or the cancellation
 * middle section is shown. Amounts are printed as the currencyFormat(true) result followed by
 * currencyThb. Taps on the phone span are pushed to onClickPhone, which must be set before bind
 * along with every other lateinit field.
 */
package app.payment.receipt

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import app.binding.LayoutCarouselTransactionHistoryPriceBinding
import app.viewid.setViewNamingId
import app.datetime.currencyFormat
import app.ui.adapter.BindableItem
import app.util4.SpanHelper
import com.garteren.android.payment.data.model.TransactionOrderItem
import com.garteren.android.payment.presentation.scene.transactionDetails.controller.TransactionHistoryPriceController
import com.pttplc.EVme.R
import com.jakewharton.rxrelay3.Relay

abstract class TransactionFeesItem : BindableItem<LayoutCarouselTransactionHistoryPriceBinding>() {
    lateinit var transactionTitle: String
    lateinit var priceItems: List<TransactionOrderItem>
    lateinit var textPriceDetails: String
    lateinit var textPriceSubtotal: String
    lateinit var textPriceDiscount: String
    lateinit var textPriceTotal: String
    lateinit var textPriceVat: String
    lateinit var currencyThb: String
    var subtotal: Double = 0.0
    /**
     * Null or 0.0 hides the discount row; a negative value keeps the row visible but leaves its
     * amount empty.
     */
    var discount: Double? = null
    var total: Double = 0.0
    /**
     * A non-null value here, or in any of the three cancellation fees below, switches bind from
     * the plain summary to the cancellation layout.
     */
    var refundItem: TransactionOrderItem? = null
    var cancellationFee: TransactionOrderItem? = null
    var cancellationNextMonthFee: TransactionOrderItem? = null
    var cancellationFlatFee: TransactionOrderItem? = null
    var referenceTransactionIdText: String? = null
    var summaryText: String? = null
    /**
     * A null or blank notice hides the notice card; textPhoneNumber is appended to the notice and
     * made its clickable part.
     */
    var textNotice: String? = null
    var textPhoneNumber: String? = null
    lateinit var onClickPhone: Relay<String>
    var transactionIcon = R.drawable.ic_transaction_rental
    var transactionIconId = R.id.transaction_undefined__icon_img
    var transactionTitleId = R.id.transaction_undefined__title_txt

    @SuppressLint("CheckResult")
    override fun bind(binding: LayoutCarouselTransactionHistoryPriceBinding, context: Context) {
        val hasRefund: Boolean = refundItem != null
        val hasAnyCancellationFee: Boolean =
            cancellationFee != null || cancellationNextMonthFee != null || cancellationFlatFee != null
        // The plain layout is used only when no refund and no fee is set; with only
        // cancellationFlatFee set, showLine is false, so the middle section shows while
        // dottedLine2 and the VAT note hide.
        val showLine: Boolean = !hasRefund && !hasAnyCancellationFee
        // A new controller is made on each bind, and its adapter replaces whatever the carousel
        // held before.
        val priceDetailsController = TransactionHistoryPriceController(currencyThb)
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
        binding.detailTitleTxt.text = textPriceDetails
        binding.subtotalTxt.text = textPriceSubtotal
        binding.subtotalAmountText.text = "${subtotal.currencyFormat(true)} $currencyThb"

        if (showLine) {
            binding.cancellationMiddleSection.visibility = View.GONE
            binding.dottedLine2.visibility = View.VISIBLE
        } else {
            binding.cancellationMiddleSection.visibility = View.VISIBLE
            binding.dottedLine2.visibility = View.GONE
        }

        binding.detailTransactionIdTxt.let {
            // Null hides the reference ID row and also clears its text, so no earlier text stays
            // on it.
            it.visibility = if (referenceTransactionIdText == null) View.GONE else View.VISIBLE
            it.text = referenceTransactionIdText ?: ""
        }
        binding.cancellationDetailTitleTxt.text = summaryText ?: ""
        // Each fee card below follows the same pattern: hidden when its item is null, otherwise
        // the description as title and the formatted price as value.
        binding.refundContainer.let { card ->
            if (refundItem == null) {
                card.root.visibility = View.GONE
            } else {
                card.root.visibility = View.VISIBLE
                card.title.let {
                    it.text = refundItem!!.description
                    it.setViewNamingId(R.id.transaction_refund_txt)
                }
                card.value.let {
                    it.text = "${refundItem!!.price.currencyFormat(true)} $currencyThb"
                    it.setViewNamingId(R.id.transaction_refund_amount_txt)
                }
                card.subtitle.visibility = View.GONE
            }
        }

        binding.cancellationFeeContainer.let { card ->
            if (cancellationFee == null) {
                card.root.visibility = View.GONE
            } else {
                card.root.visibility = View.VISIBLE
                card.title.let {
                    it.text = cancellationFee!!.description
                    it.setViewNamingId(R.id.transaction_cancellation_fee_txt)
                }
                card.value.let {
                    it.text = "${cancellationFee!!.price.currencyFormat(true)} $currencyThb"
                    it.setViewNamingId(R.id.transaction_cancellation_fee_amount_txt)
                }
                card.subtitle.visibility = View.GONE

                // The dotted line under this card shows only when it is the last card of the
                // cancellation group, that is, when neither a next-month nor a flat fee follows.
                card.dottedLine.apply {
                    if (cancellationNextMonthFee == null && cancellationFlatFee == null) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }

        binding.nextMonthFeeContainer.let { card ->
            if (cancellationNextMonthFee == null) {
                card.root.visibility = View.GONE
            } else {
                card.root.visibility = View.VISIBLE
                card.title.let {
                    it.text = cancellationNextMonthFee!!.description
                    it.setViewNamingId(R.id.transaction_next_month_fee_txt)
                }
                card.value.let {
                    it.text = "${cancellationNextMonthFee!!.price.currencyFormat(true)} $currencyThb"
                    it.setViewNamingId(R.id.transaction_next_month_fee_amount_txt)
                }
                // Only the next-month card shows a subtitle, filled from the item's type.
                card.subtitle.let {
                    it.visibility = View.VISIBLE
                    it.text = cancellationNextMonthFee!!.type
                    it.setViewNamingId(R.id.transaction_next_month_fee_desc_txt)
                }
                // Shown only when no flat fee card comes after this one.
                card.dottedLine.apply {
                    if (cancellationFlatFee == null) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }

        binding.flatFeeContainer.let { card ->
            if (cancellationFlatFee == null) {
                card.root.visibility = View.GONE
            } else {
                card.root.visibility = View.VISIBLE
                card.title.let {
                    it.text = cancellationFlatFee!!.description
                    it.setViewNamingId(R.id.transaction_flat_fee_txt)
                }
                card.value.let {
                    it.text = "${cancellationFlatFee!!.price.currencyFormat(true)} $currencyThb"
                    it.setViewNamingId(R.id.transaction_flat_fee_amount_txt)
                }
                card.subtitle.visibility = View.GONE
            }
        }

        binding.discountContainer.apply {
            if (discount == null || discount == 0.0)
                visibility = View.GONE
            else
                visibility = View.VISIBLE
        }

        binding.discountTxt.text = textPriceDiscount
        // With discount 25.0 the amount reads "-" plus the formatted 25.0 and currencyThb; a
        // negative value empties it; with null the text is not written and the row is already
        // hidden above.
        discount?.let { v ->
            binding.discountAmountTxt.text =
                (if (v > 0.0) { "-${v.currencyFormat(true)} $currencyThb" } else { null }) ?: ""
        }
        binding.totalTxt.text = textPriceTotal
        binding.totalAmountText.text = "${total.currencyFormat(true)} $currencyThb"

        // The VAT note belongs to the plain layout and hides whenever a refund or fee is shown.
        binding.totalDescText.apply {
            if (!showLine) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
            text = textPriceVat
        }

        binding.priceDetailsCarousel.adapter = priceDetailsController.adapter
        priceDetailsController.setData(priceItems)

        binding.noticeCard.apply {
            // The card hides for a refund even when a notice exists, and also for a notice that is
            // only whitespace.
            visibility = if (textNotice.isNullOrBlank() || hasRefund)
                View.GONE
            else
                View.VISIBLE
        }

        // This check lets a whitespace-only notice through, so its text is still built even though
        // the card above is hidden.
        if (!textNotice.isNullOrEmpty()) {
            // With notice " Call " and phone "1234" this gives "Call 1234"; with no phone it is
            // the trimmed notice plus a trailing space, and the clickable part is empty.
            val noticeText = "${textNotice?.trim()} ${textPhoneNumber ?: ""}"
            // The span covers the phone number inside noticeText, and a tap sends the current
            // textPhoneNumber, or an empty string, to onClickPhone.
            val highlight = SpanHelper.getStringWithClickableSpan(
                context = context,
                text = noticeText,
                clickable = textPhoneNumber ?: "",
                underline = true,
                onClick = {
                    onClickPhone.accept(textPhoneNumber ?: "")
                }
            )
            binding.tvTransactionNotice.apply {
                // LinkMovementMethod lets the TextView pass taps to the ClickableSpan; without it
                // the phone number would not respond.
                movementMethod = LinkMovementMethod.getInstance()
                text = highlight
            }
        }
    }
}
