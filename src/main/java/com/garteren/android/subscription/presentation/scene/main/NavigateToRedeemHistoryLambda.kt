/*
 * Invoked with Unit, builds the redeem-history action from the fragment's subscribedPackage, its
 * nameEn and a presence flag, then opens it modally.
 */
package com.garteren.android.subscription.presentation.scene.main

class NavigateToRedeemHistoryLambda(private val fragment: SubscriptionFragment) :
  (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    val action = SubscriptionFragmentDirections.actionSubscriptionFragmentToRedeemHistoryFragment(
      fragment.subscribedPackage, fragment.subscribedPackage?.nameEn, fragment.subscribedPackage != null
    )
    fragment.navigateModal(action)
  }
}
