/*
 * Handles taps on the features section: it logs an analytics event, then opens the feature details
 * modal for the current car model.
 */
package com.garteren.android.car_rental.presentation.scene.details

import app.analytics.AnalyticsEvent

class CarFeaturesClickHandler(
        val fragment: CarDetailsFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.analyticManager.logEventPageViewed(AnalyticsEvent.CAR_RENTAL_DETAIL_FEATURES_CLICKED)
        // If carModel is null, the event is still logged but no navigation happens.
        fragment.carModel?.let {
            fragment.navigateModal(CarDetailsFragmentDirections.actionCarDetailsFragmentToSelbeTiaDetailsFragment(it))
        }
    }
}
