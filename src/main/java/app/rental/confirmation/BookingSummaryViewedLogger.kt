/*
 * Builds and sends a booking-summary page-viewed analytics event from a booking calculation.
 * Location, rental duration and delivery type come from the fragment's shared view model and
 * navigation argument.
 */
package app.rental.confirmation

import app.analytics.ParamValue
import com.garteren.android.rental.data.model.agent.ServiceArea
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentBookingSummaryPageViewedProp
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculationResponse
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment
import rental.codes.VehicleAttribute

class BookingSummaryViewedLogger(
    private val fragment: VehicleConfirmationFragment
) : (VehicleBookingCalculationResponse) -> Unit {
    override fun invoke(bookingInformation: VehicleBookingCalculationResponse) {
        // English name of the selected service location, or an empty string when no location has
        // been set yet.
        val location =
            fragment.shareRentalViewModel.serviceLocationLiveData.value?.nameEn.orEmpty()
        // Rental length in days from the confirmation argument, falling back to 0 when the
        // argument is absent.
        val rentalDurationDay =
            fragment.dataArgumentHolder.vehicleConfirmationDataArgument?.periodDay ?: 0

        fragment.analyticManager.logCommonRentBookingSummaryPageViewed(
            CommonRentBookingSummaryPageViewedProp(
                carBrand = bookingInformation.getVehicleModelProductSpecByCode(VehicleAttribute.BRAND),
                carModel = bookingInformation.getVehicleModelProductSpecByCode(VehicleAttribute.MODEL),
                location = location,
                rentDuration = rentalDurationDay,
                baseFeeDay = bookingInformation.vehicleModel?.price,
                totalAmount = bookingInformation.netTotal,
                driver = ParamValue.NORMAL.key,
                deliverType = if (fragment.dataArgumentHolder.vehicleConfirmationDataArgument?.isSelfService == true) {
                    // Self pick-up is chosen only when isSelfService is exactly true; false and a
                    // missing argument both fall through to the delivery value below.
                    ParamValue.SERVICE_TYPE_SELF_PICK_UP.key
                } else {
                    ParamValue.SERVICE_TYPE_DELIVER_BY_EVME.key
                }
            )
        )
    }
}
