/*
 * Creates and shows a new KycOnBoardingBottomSheet on the activity's fragment manager, stores it
 * in the fragment's consentSheet, registers the fragment as the sheet's listener and logs a
 * bottom-sheet page view with the navigation origin.
 */
package com.garteren.android.base.presentation.scene.customer.verifyKyc

import app.analytics.AnalyticsEvent
import androidx.fragment.app.FragmentManager

class ShowBottomSheetAction(
    private val fragment: KycOnBoardingFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val fm: FragmentManager = fragment.nonNullActivity.supportFragmentManager
        fragment.consentSheet = KycOnBoardingBottomSheet.newInstance()
        fragment.consentSheet?.show(
            fm,
            "bottomSheetDialogFragment"
        )
        // The fragment must implement BottomSheetListener to be passed here.
        fragment.consentSheet?.setListener(fragment)
        fragment.analyticManager.logKycOnBoardingEvent(
            AnalyticsEvent.KYC_BOTTOMSHEET_PAGE_VIEWED,
            fragment.argsNav.origin,
            null
        )
    }
}
