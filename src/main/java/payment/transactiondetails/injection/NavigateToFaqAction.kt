/*
 * Wraps the fragment's navigateToFaq call as a no-argument function so it can be passed where a
 * callback is expected.
 */
package payment.transactiondetails.injection

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.TransactionDetailsFragment

class NavigateToFaqAction(val fragment: TransactionDetailsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.navigateToFaq()
    }
}
