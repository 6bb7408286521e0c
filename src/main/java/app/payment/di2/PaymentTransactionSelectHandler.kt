/*
 * Receives a tapped payment transaction from the history list and opens its detail screen as a
 * modal. When the e-tax invoice feature toggle is available, it uses the global V2 detail action;
 * otherwise it uses the list's own detail action. Both pass the payment id and the merchant's
 * name.
 */
package app.payment.di2

import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.payment.data.model.PaymentTransaction
import com.garteren.android.payment.presentation.scene.historyList.PaymentHistoryListFragment
import io.reactivex.rxjava3.functions.Consumer

class PaymentTransactionSelectHandler(private val fragment: PaymentHistoryListFragment): Consumer<PaymentTransaction> {
    override fun accept(transaction: PaymentTransaction) {
        // The toggle is checked on every selection, so a change applies from the next tap.
        if (fragment.featureToggleManager.isAvailable(FeatureToggle.E_TAX_INVOICE_FEATURE)) {
            fragment.navigateModal(
                PaymentHistoryNavDirections.actionGlobalBaseNavTransactionDetailV2(
                    paymentId = transaction.paymentId,
                    merchant = transaction.merchant.name)
            )
        } else {
            fragment.navigateModal(
                PaymentHistoryNavDirections.actionPaymentHistoryListFragmentToTransactionDetailsFragment(
                    transaction.paymentId,
                    transaction.merchant.name
                )
            )
        }
    }
}
