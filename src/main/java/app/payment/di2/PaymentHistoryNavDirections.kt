/*
 * Builds the two navigation actions that open a payment's transaction detail screen, each carrying
 * a payment id and a merchant name. One uses a global action id and the other an action from the
 * payment history list. Both pack their values into a new Bundle under the keys "paymentId" and
 * "merchant", so either destination reads the same keys. Callers reach them only through the
 * companion factory, because the outer class has a private constructor and both action classes are
 * private.
 */
package app.payment.di2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pttplc.EVme.R

class PaymentHistoryNavDirections private constructor() {

    private data class GlobalTransactionDetailV2Action(
        val paymentId: String,
        val merchant: String
    ) : NavDirections {
        override val actionId = R.id.action_global_base_nav_transaction_detail_v2
        /**
         * Combines the fields as 31 times the id's hash plus the merchant's hash, using the same
         * two fields that equals compares.
         */
        override fun hashCode(): Int {
            var result = paymentId.hashCode()
            result = 31 * result + merchant.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GlobalTransactionDetailV2Action) return false

            if (paymentId != other.paymentId) return false
            if (merchant != other.merchant) return false

            return true
        }

        override val arguments: Bundle
            get() {
            val result = Bundle()
                result.putString("paymentId", this.paymentId)
                result.putString("merchant", this.merchant)
            return result
        }

        override fun toString() = "ActionGlobalBaseNavTransactionDetailV2(paymentId=${paymentId}, merchant=$merchant)"
    }

    private data class PaymentHistoryToDetailsAction(
        val paymentId: String,
        val merchant: String
    ) : NavDirections {
        override val actionId = R.id.action_PaymentHistoryListFragment_to_transactionDetailsFragment
        override fun hashCode(): Int {
            var result = paymentId.hashCode()
            result = 31 * result + merchant.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentHistoryToDetailsAction) return false

            if (paymentId != other.paymentId) return false
            if (merchant != other.merchant) return false

            return true
        }

        override val arguments: Bundle
            get() {
            val result = Bundle()
                result.putString("paymentId", this.paymentId)
                result.putString("merchant", this.merchant)
            return result
        }

        override fun toString() = "ActionPaymentHistoryListFragmentToTransactionDetailsFragment(paymentId=$paymentId, merchant=$merchant)"
    }

    /**
     * Both factory methods take the same two arguments, so the choice of method decides only the
     * action id and not the Bundle contents.
     */
    companion object PaymentHistoryNavActionFactory {
        fun actionGlobalBaseNavTransactionDetailV2(
            paymentId: String,
            merchant: String
        ): NavDirections = (GlobalTransactionDetailV2Action(
        paymentId,
        merchant
    )
        )

        fun actionPaymentHistoryListFragmentToTransactionDetailsFragment(
            paymentId: String,
            merchant: String
        ): NavDirections = (PaymentHistoryToDetailsAction(
        paymentId,
        merchant
    )
        )
    }
}
