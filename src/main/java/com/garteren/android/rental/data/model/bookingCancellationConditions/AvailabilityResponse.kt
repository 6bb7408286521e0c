/*
 * Models one date of booking availability with its time slots, parcelable so it can travel between
 * Android components.
 */
package com.garteren.android.rental.data.model.bookingCancellationConditions

import android.os.Parcelable
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class AvailabilityResponse(
    @SerializedName("date")
    val date: ZonedDateTime = ZonedDateTime.now(),
    @SerializedName("times")
    val times: List<AvailabilityTimeResponse> = emptyList(),
) : Parcelable {
    /**
     * Derived only from times, so it is left out of the parcel and rebuilt lazily on first access
     * after unparcelling.
     */
    @IgnoredOnParcel
    val selectControlItemModelList: List<SelectControlItemModel> by lazy {
        SelectControlItemModel.availabilityFrom(times)
    }
}
