package com.garteren.android.base.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a flow that was entered from elsewhere (verify phone, login, consent ...) goes back to when it
 * is done; passed between screens as a navigation argument.
 */
sealed class NavigationType : Parcelable {
    @Parcelize object CarListVerified : NavigationType()
    @Parcelize object CarDetailVerified : NavigationType()
    @Parcelize object BookingConfirmation : NavigationType()
    @Parcelize object BookingCarDetailsTimeslot : NavigationType()
    @Parcelize object Transport : NavigationType()
    @Parcelize object Subscription : NavigationType()
    @Parcelize object HomeSubscription : NavigationType()
    @Parcelize object HomeExternalLink : NavigationType()
    @Parcelize object HomeProfile : NavigationType()
    @Parcelize object Profile : NavigationType()
    @Parcelize object LeadForm : NavigationType()
    @Parcelize object Web : NavigationType()
    @Parcelize object Voucher : NavigationType()
    @Parcelize data class ChargingFavorite(val chargingLocationId: String) : NavigationType()
    @Parcelize object CarRental : NavigationType()
    @Parcelize object VehicleDetail : NavigationType()

    /** Stay on the screen [routeId]; [skipToHome] false returns to the previous screen instead. */
    @Parcelize data class StayCurrent(val routeId: Int, val skipToHome: Boolean) : NavigationType()

    @Parcelize data class BookingDetail(val agreementId: String, val bookingId: String) : NavigationType()
}
