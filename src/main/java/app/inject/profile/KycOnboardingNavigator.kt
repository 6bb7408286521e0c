/*
 * Ignores its Unit argument and sends the profile fragment to KYC onboarding.
 */
package app.inject.profile

import com.garteren.android.base.presentation.scene.profile.ProfileFragment

class KycOnboardingNavigator(val fragment: ProfileFragment): Function1<Unit, Unit> {
    override fun invoke(unit: Unit) = fragment.goToKycOnBoarding()
}
