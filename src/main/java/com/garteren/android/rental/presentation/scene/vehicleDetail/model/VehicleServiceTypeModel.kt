package com.garteren.android.rental.presentation.scene.vehicleDetail.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.garteren.android.rental.data.model.VehicleTimeSlotResponse
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a booking draft can travel between screens; only the constructor properties are
 * written to the parcel, so the validity below is computed from them after unparceling.
 */
@Keep
@Parcelize
data class VehicleServiceTypeModel(
    var selfPickUpAddress: String = "",
    var selfPickUpAddressNote: String = "",
    var selfPickUpLatitude: Double? = null,
    var selfPickUpLongitude: Double? = null,
    var selfPickUpTime: VehicleTimeSlotResponse = VehicleTimeSlotResponse(),
    var isSameReturnLocation: Boolean = false,
    var selfReturnAddress: String = "",
    var selfReturnAddressNote: String = "",
    var selfReturnLatitude: Double? = null,
    var selfReturnLongitude: Double? = null,
    var selfReturnTime: VehicleTimeSlotResponse = VehicleTimeSlotResponse(),
    var deliverPickUpAddress: String = "",
    var deliverPickUpAddressNote: String = "",
    var deliverPickUpLatitude: Double? = null,
    var deliverPickUpLongitude: Double? = null,
    var deliverPickUpTime: VehicleTimeSlotResponse = VehicleTimeSlotResponse(),
    var deliverReturnAddress: String = "",
    var deliverReturnAddressNote: String = "",
    var deliverReturnLatitude: Double? = null,
    var deliverReturnLongitude: Double? = null,
    var deliverReturnTime: VehicleTimeSlotResponse = VehicleTimeSlotResponse(),
    var deliverFee: String = "",
    var deliverPickUpTimeKey: String = "",
    var deliverReturnTimeKey: String = "",
    var periodDay: Int = 0,
    var pickUpDate: String = "",
    var returnDate: String = ""
) : Parcelable {

    // Evaluated afresh on each access, so later changes to the delivery fields are re-checked.
    @IgnoredOnParcel
    private val isValidateInputDelegate get() = lazy {
        var isValid = false
        // All four delivery values must be present: both time slot ids non-null and non-blank, and
        // both addresses non-blank. Self pick-up and return fields play no part in this check.
        if (deliverPickUpTime.id.isNullOrBlank().not() && deliverReturnTime.id.isNullOrBlank()
                        .not() && deliverPickUpAddress.isNotBlank() && deliverReturnAddress.isNotBlank()) {
            isValid = true
        }
        isValid
    }

    /**
     * Reads a freshly computed result, so setting a delivery field after the first read does
     * change this value.
     */
    val isValidateInput: Boolean
        get() = isValidateInputDelegate.value
}
