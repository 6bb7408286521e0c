/*
 * Holds the details of a charge confirmation (provider, connector, station, address, car, session
 * and voucher choice) so they can travel between Android components as a Parcelable. A Parcel has
 * no field names, so writeToParcel and the Parcel constructor must handle the fields in the same
 * order. The nullable Boolean is written as a presence int followed by its value.
 */
package com.garteren.android.ev_charging_station.data.model.amplitudeProperty

import android.os.Parcel
import android.os.Parcelable

data class ChargePointConfirmChargingProp(
    val providerName: String? = "",
    val connectorType: String? = "",
    val stationName: String? = "",
    val address: String? = "",
    val carBrandName: String? = "",
    val carModelName: String? = "",
    val selectedCarType: String? = "",
    var sessionId: String? = "",
    var applyVoucher: Boolean? = null
) : Parcelable {
    /**
     * readString can return null here, so the empty-string defaults apply only to Kotlin callers.
     * For example, if applyVoucher was false, the writer stored 1 then 0: the first read is 1, and
     * the second read gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(providerName)
        parcel.writeString(connectorType)
        parcel.writeString(stationName)
        parcel.writeString(address)
        parcel.writeString(carBrandName)
        parcel.writeString(carModelName)
        parcel.writeString(selectedCarType)
        parcel.writeString(sessionId)
        // Presence flag first, then the value
        val voucher = applyVoucher
        if (voucher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (voucher) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChargePointConfirmChargingProp> {
        override fun createFromParcel(parcel: Parcel): ChargePointConfirmChargingProp =
            ChargePointConfirmChargingProp(parcel)

        override fun newArray(size: Int): Array<ChargePointConfirmChargingProp?> =
            arrayOfNulls(size)
    }
}
