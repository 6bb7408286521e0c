/*
 * Holds the car model plus the label and unit texts that the details list needs, and carries them
 * across Android Parcel boundaries. writeToParcel writes the car model first and then every text
 * in a fixed order. The CREATOR reads them back in that same order and passes them to the
 * constructor. For this reason, the write list, the read list and the constructor parameter order
 * must always change together. getFormattedTime formats minute counts using the hour and minute
 * labels held here.
 */
package com.garteren.android.car_rental.presentation.scene.selbeTiaDetails.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.car_rental.data.model.CarModelResponse

/**
 * carModel is required; each text defaults to empty and is mutable, so it can be filled in after
 * construction.
 */
class SelbeTiaDetailsState(
    val carModel: CarModelResponse,
    var textBookingFeatureDetailsOverview: String = "",
    var textBookingFeatureDetailsType: String = "",
    var textBookingFeatureDetailsSeat: String = "",
    var textBookingFeatureDetailsModelYear: String = "",
    var textBookingFeatureDetailsPerformance: String = "",
    var textBookingFeatureDetailsAcceleration: String = "",
    var textBookingTopSpeed: String = "",
    var textBookingFeatureDetailsElectricRange: String = "",
    var textBookingFeatureDetailsBatteryCapacity: String = "",
    var textBookingFeatureDetailsHorsepower: String = "",
    var textBookingFeatureDetailsCharging: String = "",
    var textBookingFeatureDetailsChargeType: String = "",
    var textBookingFeatureDetailsChargeTime: String = "",
    var textBookingFeatureDetailsFastChargeTime: String = "",
    var textBookingKm: String = "",
    var textBookingKmH: String = "",
    var textBookingSec: String = "",
    var textBookingKw: String = "",
    var textBookingHp: String = "",
    var textBookingH: String = "",
    var textBookingMin: String = "",
    var textBookingConditionRedPlate: String = "",
    var textBookingConditionDelayedDelivery: String = "",
    var textBookingConditionNoHomeCharging: String = "",
    var listOfCondition: String = ""
) : Parcelable {

    /**
     * Splits the minutes into whole hours and leftover minutes and drops any part that is zero.
     * For 135, hour is 2 and min is 15, so the result is "2" + textBookingH + " 15" +
     * textBookingMin. For 60, only the hour part appears. For 45, the result starts with a space
     * before "45". For 0 or any negative input, the result is empty because neither part is above
     * zero.
     */
    fun getFormattedTime(timeInMin: Int): String {
        val hour = timeInMin / 60
        val min = timeInMin % 60
        val showHour = if (hour > 0) "$hour$textBookingH" else ""
        val showMin = if (min > 0) " $min$textBookingMin" else ""
        return showHour + showMin
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The car model goes first because createFromParcel reads it before any string.
            carModel.writeToParcel(parcel, flags)
            writeString(textBookingFeatureDetailsOverview)
            writeString(textBookingFeatureDetailsType)
            writeString(textBookingFeatureDetailsSeat)
            writeString(textBookingFeatureDetailsModelYear)
            writeString(textBookingFeatureDetailsPerformance)
            writeString(textBookingFeatureDetailsAcceleration)
            writeString(textBookingTopSpeed)
            writeString(textBookingFeatureDetailsElectricRange)
            writeString(textBookingFeatureDetailsBatteryCapacity)
            writeString(textBookingFeatureDetailsHorsepower)
            writeString(textBookingFeatureDetailsCharging)
            writeString(textBookingFeatureDetailsChargeType)
            writeString(textBookingFeatureDetailsChargeTime)
            writeString(textBookingFeatureDetailsFastChargeTime)
            writeString(textBookingKm)
            writeString(textBookingKmH)
            writeString(textBookingSec)
            writeString(textBookingKw)
            writeString(textBookingHp)
            writeString(textBookingH)
            writeString(textBookingMin)
            writeString(textBookingConditionRedPlate)
            writeString(textBookingConditionDelayedDelivery)
            writeString(textBookingConditionNoHomeCharging)
            writeString(listOfCondition)
        }
    }

    /**
     * Returns 0, declaring that the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelbeTiaDetailsState> {
        override fun createFromParcel(parcel: Parcel): SelbeTiaDetailsState {
            return parcel.run {
                // Arguments are read in exactly the order writeToParcel wrote them. readString()!!
                // throws if a null string comes back, which does not occur for values written from
                // these non-null fields.
                SelbeTiaDetailsState(
                    CarModelResponse.CREATOR.createFromParcel(parcel),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<SelbeTiaDetailsState?> {
            return arrayOfNulls(size)
        }
    }
}
