/*
 * Stores a loaded list of payment transactions in the history fragment's state and marks it
 * loaded, then asks the fragment to refresh. If the state is null, only the refresh runs.
 */
package app.payment.di2

import com.garteren.android.payment.data.model.PaymentTransaction
import com.garteren.android.payment.presentation.scene.historyList.PaymentHistoryListFragment

class TransactionsLoadedHandler(private val fragment: PaymentHistoryListFragment): (List<PaymentTransaction>) -> Unit {
    override fun invoke(transactions: List<PaymentTransaction>) {
        fragment.state?.transactions = transactions
        fragment.state?.isLoaded = true
        fragment.updateController()
    }
}
