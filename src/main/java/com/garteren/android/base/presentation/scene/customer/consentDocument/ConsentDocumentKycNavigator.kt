/*
 * Runs as a plain (Unit) -> Unit callback from the consent document fragment. Users not verified
 * for KYC go to the KYC graph. Verified users pop back to the start of the verified flow.
 */
package com.garteren.android.base.presentation.scene.customer.consentDocument

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycOrigin
import com.garteren.android.base.common.model.NavigationType

class ConsentDocumentKycNavigator(
  private val fragment: ConsentDocumentFragment
) : (Unit) -> Unit {
  override fun invoke(item: Unit) {
    // A missing userVerifiedData counts as unverified.
    if (fragment.navArgs.userVerifiedData?.isVerifiedKYC != true) {
      fragment.findNavController().navigate(
        ConsentDocumentDirections.actionConsentDocumentFragmentToBaseNavKYC(
          fragment.navArgs.navigationType ?: NavigationType.CarListVerified,
          if (fragment.navArgs.navigationType is NavigationType.CarListVerified) {
            AmplitudeKycOrigin.CAR_LIST
          } else {
            AmplitudeKycOrigin.CAR_DETAIL
          }
        )
      )
    } else {
      fragment.popBackStackToStartVerified()
    }
  }
}
