/*
 * Builds the navigation action from the prepare-to-pickup screen to the BeldaTia fragment. The
 * constructor is private, so the companion function is the only way to create it. That function
 * returns a NavDirections whose arguments Bundle carries each parameter under its own name, and
 * the destination must read the same keys.
 */
package com.garteren.android.car_rental.presentation.scene.prepare_to_pickup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garteren.android.car_rental.presentation.scene.booking_detail.model.BookingDetailPrepareDocumentAnalyticModel
import com.pttplc.EVme.R

/**
 * Navigation from the prepare-to-pickup screen: on to the vehicle inspection photos (the next step
 * of the pick-up), with the arguments BeldaTiaFragmentArgs reads.
 */
class EvmePrepareToPickupDirections private constructor() {
    /**
     * A data class, so two actions with equal arguments compare equal; the defaults describe step
     * 2 of 3 of an editable pick-up.
     */
    private data class ActionEvmePrepareToPickupToBeldaTiaFragment(
        val bookingId: String,
        val bookingDetailId: String,
        val agreementId: String,
        val isViewOnly: Boolean = false,
        val totalStep: Int = 3,
        val stepCount: Int = 2,
        val fromPage: String? = "",
        val isPickUpCar: Boolean = true,
        val bookingDetailPrepareDocumentAnalyticModel: BookingDetailPrepareDocumentAnalyticModel? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_evmePrepareToPickup_to_beldaTiaFragment

        /**
         * A new Bundle is built on each read, and a null fromPage or analytic model is stored as
         * null rather than left out.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("bookingId", bookingId)
                putString("bookingDetailId", bookingDetailId)
                putString("agreementId", agreementId)
                putBoolean("isViewOnly", isViewOnly)
                putInt("totalStep", totalStep)
                putInt("stepCount", stepCount)
                putString("fromPage", fromPage)
                putBoolean("isPickUpCar", isPickUpCar)
                putParcelable("bookingDetailPrepareDocumentAnalyticModel", bookingDetailPrepareDocumentAnalyticModel)
            }
    }

    companion object {
        /**
         * Repeats the data class's defaults, so a caller can pass only the three ids.
         */
        fun actionEvmePrepareToPickupToBeldaTiaFragment(
            bookingId: String,
            bookingDetailId: String,
            agreementId: String,
            isViewOnly: Boolean = false,
            totalStep: Int = 3,
            stepCount: Int = 2,
            fromPage: String? = "",
            isPickUpCar: Boolean = true,
            bookingDetailPrepareDocumentAnalyticModel: BookingDetailPrepareDocumentAnalyticModel? = null,
        ): NavDirections = ActionEvmePrepareToPickupToBeldaTiaFragment(bookingId, bookingDetailId, agreementId,
            isViewOnly, totalStep, stepCount, fromPage, isPickUpCar, bookingDetailPrepareDocumentAnalyticModel)
    }
}
