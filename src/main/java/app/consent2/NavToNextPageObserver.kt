/*
 * The Boolean value is ignored. If the navigation arguments carry KYC info, it pops back to the
 * KYC onboarding destination and keeps that destination on the stack; otherwise the fragment moves
 * to its next page.
 */
package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import com.pttplc.EVme.R

class NavToNextPageObserver(val fragment: ConsentDocumentFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (fragment.navArgs.kycInfo != null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(R.id.kycOnBoardingFragment, false)
        } else {
            fragment.onNavToNextPage()
        }
    }
}
