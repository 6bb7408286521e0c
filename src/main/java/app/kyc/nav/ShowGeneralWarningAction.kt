package app.kyc.nav

import com.garteren.android.base.presentation.scene.customer.verifyKyc.VerifyKycFragment

/**
 * Shows the general error dialog when loading the profile or the KYC token failed.
 */
class ShowGeneralWarningAction(private val view: VerifyKycFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        view.showGeneralErrorDialog()
    }
}
