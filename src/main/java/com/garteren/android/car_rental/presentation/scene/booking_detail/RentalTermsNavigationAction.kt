/*
 * Navigation callback that opens the rental terms and conditions document from the booking detail
 * fragment, taking the page title from the fragment's lsViewModel and the agreement id from its
 * subscription group.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import com.garteren.android.car_rental.presentation.scene.booking_detail.BookingDetailDirections as BookingDetailFragmentDirections

import app.model.ConsentType

class RentalTermsNavigationAction(val fragment :EvmeBookingDetailFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // agreementId prefers the main subscription, then the upcoming extension, and falls back
        // to an empty string.
        fragment.navigateNext(
            BookingDetailFragmentDirections.actionEvmeBookingDetailFragmentToDocumentDetail(
                title = fragment.lsViewModel.textRentalPolicyTitle.value ?: "",
                documentGroupType = "",
                documentCodeName = ConsentType.RentalTermsAndConditions.code,
                withBackButton = true,
                agreementId = fragment.subscriptionGroup.mainSubscription?.agreementId ?: fragment.subscriptionGroup.upcomingExtended?.agreementId ?: ""
            )
        )
    }

}
