package app.kyc.nav

import com.garteren.android.base.presentation.scene.customer.verifyKyc.VerifyKycFragment

/**
 * Leaves the KYC flow back to the screen that opened it.
 */
class CloseKycAction(private val view: VerifyKycFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        view.onCloseKyc()
    }
}
