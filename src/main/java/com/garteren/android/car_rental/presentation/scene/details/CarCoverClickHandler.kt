/*
 * Logs the cover-click analytics event, then opens the car cover screen as a modal from the car
 * details fragment.
 */
package com.garteren.android.car_rental.presentation.scene.details

import app.analytics.AnalyticsEvent

class CarCoverClickHandler(
        val fragment: CarDetailsFragment) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.analyticManager.logEventPageViewed(AnalyticsEvent.CAR_RENTAL_DETAIL_COVER_CLICKED)
        fragment.navigateModal(CarDetailsFragmentDirections.actionCarDetailsFragmentToCarDetailsCoverFragment())
    }
}
