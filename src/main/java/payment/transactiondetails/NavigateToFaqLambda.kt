/*
 * A no-argument callback that forwards each invocation to the fragment's FAQ navigation.
 */
package payment.transactiondetails

import com.garteren.android.payment.presentation.scene.transactionDetails.TransactionDetailsFragment

class NavigateToFaqLambda(private val fragment: TransactionDetailsFragment) : (() -> Unit) {
    override fun invoke() = fragment.navigateToFaq()
}
