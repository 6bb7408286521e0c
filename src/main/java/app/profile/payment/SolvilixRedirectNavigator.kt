/*
 * Stores the redirect URL in the fragment's placeholderText, then opens the authorizing payment
 * screen modally. It passes that URL and, as expected return patterns, the success and fail URLs
 * from remote config. The URL is read back from placeholderText, so the store must come first.
 */
package app.profile.payment

import android.net.Uri
import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment

class SolvilixRedirectNavigator(private val fragment: UpdatePaymentFragment) : (String) -> Unit {
    override fun invoke(redirectUrl: String) {
        fragment.placeholderText = redirectUrl
        val directions = PaymentNavigationDirections.actionProfileFragmentToCustomAuthorizingPaymentFragment(
            Uri.parse(fragment.placeholderText),
            arrayOf(
                Uri.parse(
                    fragment.firebaseRemoteConfigManager.solvilixPaymentSuccessUrl
                ),
                Uri.parse(
                    fragment.firebaseRemoteConfigManager.solvilixPaymentFailUrl
                )
            )
        )
        fragment.navigateModal(directions)
    }
}
