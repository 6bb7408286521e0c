package app.kyc.nav

import app.analytics2.SdkLauncher
import com.garteren.android.base.presentation.scene.customer.verifyKyc.VerifyKycFragment

/**
 * Starts the identity-check SDK with the KYC token; the screen's completion handler gets the
 * result.
 */
class StartSumsubSdkAction(private val view: VerifyKycFragment) : (String) -> Unit {
    override fun invoke(token: String) {
        SdkLauncher(view.nonNullActivity, view.nonNullContext, view.sumsubManagerListener, view.identityUtil)
            .startSdkAction(token)
    }
}
