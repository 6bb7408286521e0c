/*
 * Shows or hides the verification banner each time user verification data arrives, based on that
 * data and a feature toggle check.
 */
package app.carlist

import android.view.View
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.car_rental.data.model.UserVerificationData
import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment

class VerificationBannerHandler(
    private val fragment: CarListFragment,
) : Function1<UserVerificationData, Unit> {

    override fun invoke(verificationStatus: UserVerificationData) {
        // The banner shows only when verification is pending and the KYC feature is enabled
        fragment.binding.verifiedBannerContainer.visibility =
            if (verificationStatus.shouldShowVerificationBanner() &&
                fragment.featureToggleManager.isAvailable(FeatureToggle.KYC_RENT_VERIFICATION_FEATURE)
            ) {
                View.VISIBLE
            } else {
                // GONE is used rather than INVISIBLE, so the hidden banner takes no layout space.
                View.GONE
            }
    }
}
