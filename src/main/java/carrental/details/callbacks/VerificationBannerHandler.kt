/*
 * Shows the verification banner button only when the user data asks for the banner and the KYC
 * rent verification feature toggle is on; otherwise the button is GONE.
 */
package carrental.details.callbacks

import android.view.View
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.car_rental.data.model.UserVerificationData
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class VerificationBannerHandler(private val fragment: CarDetailsFragment) : (UserVerificationData) -> Unit {

    override fun invoke(data: UserVerificationData) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        fragment.binding.verifiedBannerButton.visibility =
            if (data.shouldShowVerificationBanner()
                && fragment.featureToggleManager.isAvailable(FeatureToggle.KYC_RENT_VERIFICATION_FEATURE)
            ) View.VISIBLE else View.GONE
    }
}
