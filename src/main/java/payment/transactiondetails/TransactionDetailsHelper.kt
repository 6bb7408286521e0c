/*
 * Stateless helpers for the transaction details and tax invoice screens: two build styled
 * SpannableStrings, one normalizes whitespace in a tax invoice field and writes it back, one
 * assembles the initial TransactionDetailsState from screen width, localized texts and the
 * language preference, and one validates a 13-digit personal tax id by its check digit. The object
 * holds no fields, so calls share no state and need no order.
 */
package payment.transactiondetails

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.datetime.text
import app.util4.DeviceUtils
import app.util4.SpanHelper
import app.util4.UserPreferences
import com.garteren.android.base.data.model.ModelHelpers
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.payment.presentation.scene.transactionDetails.model.TransactionDetailsState
import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.RequestTaxInvoiceFragment
import com.pttplc.EVme.R
import kotlin.math.max

object TransactionDetailsHelper {

    /**
     * Helper function for getting a SpannableString
     * that joins [full] and [clickable] with a space and makes [clickable] clickable.
     *
     * @param full      Text placed before the clickable text.
     * @param clickable Text to be clickable.
     * @param onClick   Action for the click listener to the clickable text.
     * @param color     Color for the clickable text.
     */
    fun getSpannableStringToMethod(
        full: String,
        clickable: String,
        onClick: () -> Unit,
        color: Int,
        context: Context
    ): SpannableString {
        // The joined text and the clickable part both go to the span helper, along with onClick
        // and color.
        val text = ModelHelpers.joinStrings(full, " ", clickable)
        return SpanHelper.getStringWithClickableSpan(
            context,
            text,
            clickable,
            true,
            onClick,
            color
        )
    }

    /**
     * Helper function for getting a SpannableString with a red asterisk
     */
    fun getSpannableStringWithRedAsterisk(text: String, context: Context): SpannableString {
        val full = "$text *"
        val spannable = SpannableString(full)
        // The span covers only the last character, the asterisk: "Name" becomes "Name *" and only
        // index 5 turns red.
        spannable.setSpan(
            ForegroundColorSpan(
                androidx.core.content.ContextCompat.getColor(
                    context,
                    R.color.red_asterisk
                )
            ), full.length - 1, full.length, 0
        )
        return spannable
    }

    /**
     * Helper function for trimming and collapsing whitespace in an input field
     */
    fun handleTrimmedText(
        addressField: RequestTaxInvoiceFragment.Companion.FieldData,
        s: CharSequence,
        start: Int,
        success: (String) -> Unit
    ) {
        // Trimming comes first, then each inner whitespace run becomes one space: "  a   b "
        // becomes "a b".
        var txt = s.toString().trim()
        txt = txt.replace("\\s+".toRegex(), " ")
        // The field is rewritten only when normalization changed the input, so unchanged text
        // keeps the user's cursor.
        if (txt != s.toString()) {
            //set trimmed text and correct cursor position if text was trimmed
            val field = addressField.field.inputText
            field.setText(txt)
            // The cursor goes one left of start, clamped at 0 so it is never negative.
            field.setSelection(max(0, start - 1))
        }
        // success gets the normalized text whether or not the field was rewritten.
        success.invoke(txt)
    }

    fun initTransactionDetailsState(
        dv: DeviceUtils,
        activity: androidx.fragment.app.FragmentActivity,
        ls: LocalizedStringViewModel,
        prefs: UserPreferences
    ): TransactionDetailsState {
        // All arguments but the last are positional, so their order must match the
        // TransactionDetailsState constructor; the second is passed as null.
        return TransactionDetailsState(
            dv.getScreenWidthPixels(activity),
            null,
            ls.transactionDetailsPaymentMethod.text,
            ls.transactionDetailsPaidOn.text,
            ls.transactionDetailsRequestId.text,
            ls.transactionDetailsTransactionId.text,
            ls.transactionDetailsRentalTitle.text,
            ls.transactionDetailsRentTitle.text,
            ls.transactionHistoryCarCommerceTitle.text,
            ls.transactionDetailsSubscriptionTitle.text,
            ls.transactionHistoryEvChargingTitle.text,

            ls.transactionDetailsDetails.text,
            ls.transactionDetailsPartialRefund.text,
            ls.transactionDetailsFullRefund.text,
            ls.transactionDetailsSubtotal.text,
            ls.transactionDetailsDiscount.text,
            ls.transactionDetailsTotal.text,
            ls.transactionDetailsVatEVMeCover.text,
            ls.transactionDetailsVat.text,
            ls.commonThb.text,

            ls.transactionDetailsPaymentMethodCreditCard.text,
            ls.transactionDetailsPaymentMethodQrLorviLin.text,
            ls.transactionDetailsPaymentMethodInstallment.text,
            ls.transactionDetailsPaymentMethodCash.text,

            ls.transactionDetailsPackage.text,
            ls.textBookingOneDay.text,
            ls.textBookingThreeDay.text,
            ls.textBookingOneWeek.text,
            ls.textBookingOneMonth.text,
            ls.textBookingThreeMonth.text,
            ls.textBookingSixMonth.text,
            ls.textBookingTwelveMonth.text,

            ls.transactionDetailsCancellationFee.text,
            ls.transactionDetailsNextMonthFee.text,
            ls.transactionDetailsFlatFee.text,
            ls.transactionDetailsOneMonth.text,

            ls.transactionDetailsExtend.text,
            ls.transactionDetailsReferenceTransactionId.text,
            ls.transactionDetailsSummaryRefund.text,
            ls.transactionDetailsSummaryCancellation.text,
            ls.transactionDetailsSummaryPayment.text,
            ls.transactionDetailsRefundSuccessful.text,
            ls.transactionDetailsCancellationSuccessful.text,
            ls.transactionDetailsPaymentSuccessful.text,
            ls.transactionDetailsRefundTo.text,
            ls.transactionDetailsRefundedOn.text,

            ls.transactionDetailsCommonRental.text,
            ls.transactionDetailsDays.text,
            ls.transactionDetailsDay.text,
            ls.transactionDetailsOrSimilar.text,
            ls.transactionDetailsRefund.text,
            prefs.languageCode,

            ls.transactionHistoryCarCommerceNoticeDepositText.text,
            ls.transactionHistoryCarCommerceNoticeFullPaidText.text,
            ls.transactionHistoryCarCommerceNoticePhoneText.text,
            ls.textTransactionDetailTaxInvoiceAbbButton.text,
            summaryAdditionalCharge = ls.textTransactionDetailSummaryAdditionalCharge.text
        )
    }

    /**
     * Checks a 13-digit personal tax id against its check digit.
     */
    fun isValidPersonalTaxId(value: String): Boolean {
        // Any length but 13, empty included, fails before any character is read.
        if (value.length != 13) {
            return false
        }

        // The rule applies only to digits
        for (i in value.indices) {
            // A single sign, space or letter rejects the value, which also keeps the later toInt
            // calls from throwing.
            if (value[i].toString().toIntOrNull() == null) {
                return false
            }
        }

        // Weighted sum of the first 12 digits; the 13th digit is the check digit
        var sum = 0
        var myCheckDigit = 0
        // Weights fall from 13 on the first digit to 2 on the twelfth; for 1234567890121 the sum
        // is 352.
        for (i in 0..12) {
            // Each position is read as a one-character substring; index 12 holds the check digit,
            // not a weighted term.
            val element = value.substring(i, i + 1)
            if (i < 12) {
                val digit = element.toInt()
                val weight = 13 - i
                sum += digit * weight
            } else {
                myCheckDigit = element.toInt()
            }
        }
        // 352 % 11 is 0, giving 11; a remainder of 1 would give 10.
        val sumMod11 = 11 - sum % 11
        // The % 10 maps 11 to 1 and 10 to 0, so the expected digit is always 0 to 9; for
        // 1234567890121 it is 1, equal to the last digit, so that id is valid.
        val resultMod10 = sumMod11 % 10

        return resultMod10 == myCheckDigit
    }
}
