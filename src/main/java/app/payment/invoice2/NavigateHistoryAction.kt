/*
 * A no-argument callback that tells the fragment to navigate to its history screen.
 */
package app.payment.invoice2

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.priroTec.PriroTecFragment

class NavigateHistoryAction(private val fragment: PriroTecFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToHistoryFragment()
    }
}
