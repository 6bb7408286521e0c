/*
 * Holds the full detail of one rental booking as parsed by Gson, and lets it pass through an
 * Android Parcel. The Parcel constructor and writeToParcel walk the twelve fields in one shared
 * order. Each optional object or enum is written behind a 0/1 flag, and each list is written as
 * its size followed by its elements. Nested values write and read themselves: the date-times, the
 * tasks, the vehicle info, the nested BookingDetailResponse entries, the agreements and the
 * protection policy. mapToRentalBooking flattens the detail into a RentalBooking. It takes display
 * status and extend flag from the first nested booking detail.
 */
package com.garteren.android.rental.data.model.bookingDetail

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingActionType
import com.garteren.android.rental.data.model.bookings.RentalBookingActionTypeAdapter
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement
import com.garteren.android.rental.data.model.bookings.RentalCarImage
import com.garteren.android.rental.data.model.bookings.RentalTask
import com.garteren.android.rental.data.model.searchBooking.VehicleInfoResponse
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class GetBookingDetailResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("resellerServiceAreaId")
    val resellerServiceAreaId: String? = "",
    @SerializedName("startDateTime")
    val startDateTime: FlexibleDateTime = FlexibleDateTime(),
    @SerializedName("endDateTime")
    val endDateTime: FlexibleDateTime = FlexibleDateTime(),
    @SerializedName("originalEndDateTime")
    val originalEndDateTime: FlexibleDateTime? = null,
    @SerializedName("pickupTask")
    val pickupTask: RentalTask? = RentalTask(),
    @SerializedName("returnTask")
    val returnTask: RentalTask? = RentalTask(),
    @SerializedName("actionType")
    @JsonAdapter(RentalBookingActionTypeAdapter::class, nullSafe = true)
    val actionType: RentalBookingActionType? = null,
    @SerializedName("vehicleInfo")
    val vehicleInfo: VehicleInfoResponse = VehicleInfoResponse(),
    @SerializedName("bookingDetails")
    val bookingDetails: List<BookingDetailResponse> = emptyList(),
    @SerializedName("agreements")
    val agreements: List<RentalBookingAgreement> = emptyList(),
    @SerializedName("protectionPolicy")
    val protectionPolicy: ProtectionPolicyResponse = ProtectionPolicyResponse()
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present); lists by their size
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        FlexibleDateTime.CREATOR.createFromParcel(parcel),
        FlexibleDateTime.CREATOR.createFromParcel(parcel),
        parcel.readInt().let {
            // The creator is only called when the flag is 1, so a null originalEndDateTime
            // consumes just the one int.
            if (it != 0) FlexibleDateTime.CREATOR.createFromParcel(parcel) else null
        },
        parcel.readInt().let {
            // The same flag-then-object pattern is used for pickupTask and for returnTask below,
            // and each must be read in the order it was written.
            if (it != 0) parcelableCreator<RentalTask>().createFromParcel(parcel) else null
        },
        parcel.readInt().let {
            if (it != 0) parcelableCreator<RentalTask>().createFromParcel(parcel) else null
        },
        parcel.readInt().let {
            // actionType is restored from its constant name, so valueOf throws
            // IllegalArgumentException if that name no longer exists in RentalBookingActionType.
            if (it != 0) RentalBookingActionType.valueOf(parcel.readString()!!) else null
        },
        parcelableCreator<VehicleInfoResponse>().createFromParcel(parcel),
        parcel.readInt().let { size ->
            ArrayList<BookingDetailResponse>(size).apply {
                // The size read just before tells how many records follow. For example, size 2
                // reads two BookingDetailResponse records back to back, and size 0 yields an empty
                // list.
                repeat(size) {
                    add(BookingDetailResponse.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { size ->
            ArrayList<RentalBookingAgreement>(size).apply {
                repeat(size) {
                    // Each agreement reads exactly what its own writeToParcel wrote. The
                    // protection policy is read only after the last agreement.
                    add(parcelableCreator<RentalBookingAgreement>().createFromParcel(parcel))
                }
            }
        },
        ProtectionPolicyResponse.CREATOR.createFromParcel(parcel)
    )

    /**
     * The order of writes must mirror the Parcel constructor. Inserting a field in one place but
     * not the other misaligns every value after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // No presence flag is needed here, because Parcel.writeString accepts null and readString
        // gives null back. The empty-string default therefore stays distinct from null.
        parcel.writeString(resellerServiceAreaId)
        startDateTime.writeToParcel(parcel, flags)
        endDateTime.writeToParcel(parcel, flags)
        if (originalEndDateTime != null) {
            parcel.writeInt(1)
            originalEndDateTime.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // pickupTask and returnTask default to RentalTask() but are typed nullable, so both
        // branches can occur.
        if (pickupTask != null) {
            parcel.writeInt(1)
            pickupTask.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (returnTask != null) {
            parcel.writeInt(1)
            returnTask.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (actionType != null) {
            parcel.writeInt(1)
            parcel.writeString(actionType.name)
        } else {
            parcel.writeInt(0)
        }
        vehicleInfo.writeToParcel(parcel, flags)
        // The list size goes first so the reader knows how many elements to consume.
        parcel.writeInt(bookingDetails.size)
        bookingDetails.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(agreements.size)
        agreements.forEach {
            it.writeToParcel(parcel, flags)
        }

        // Written last to match the constructor, which reads the protection policy after the
        // agreements.
        protectionPolicy.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetBookingDetailResponse> {
            override fun createFromParcel(parcel: Parcel): GetBookingDetailResponse {
                return GetBookingDetailResponse(parcel)
            }

            override fun newArray(size: Int): Array<GetBookingDetailResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only part of the detail is carried over: originalEndDateTime, agreements and
     * protectionPolicy are not passed. Status and extend flag come from the first bookingDetails
     * entry, so an empty list makes both null.
     */
    fun mapToRentalBooking(): RentalBooking {
        return RentalBooking(
            id = this.id,
            resellerServiceAreaId = this.resellerServiceAreaId,
            startDateTime = this.startDateTime,
            endDateTime = this.endDateTime,
            brandName = this.vehicleInfo.brandName,
            modelName = this.vehicleInfo.modelName,
            images = this.vehicleInfo.images?.map {
                // Each vehicle image becomes a RentalCarImage with the same type and uri, while a
                // null images list stays null.
                RentalCarImage(it.type, it.uri)
            },
            pickupTask = this.pickupTask,
            returnTask = this.returnTask,
            actionType = this.actionType,
            displayStatus = this.bookingDetails.firstOrNull()?.displayStatus,
            isExtend = this.bookingDetails.firstOrNull()?.isExtend
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetBookingDetailResponse) return false
        if (id != other.id) return false
        if (resellerServiceAreaId != other.resellerServiceAreaId) return false
        if (startDateTime != other.startDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (originalEndDateTime != other.originalEndDateTime) return false
        if (pickupTask != other.pickupTask) return false
        if (returnTask != other.returnTask) return false
        if (actionType != other.actionType) return false
        if (vehicleInfo != other.vehicleInfo) return false
        // List equality is element by element in order and uses BookingDetailResponse.equals. The
        // same lists in a different order therefore count as unequal.
        if (bookingDetails != other.bookingDetails) return false
        if (agreements != other.agreements) return false
        if (protectionPolicy != other.protectionPolicy) return false

        return true
    }

    /**
     * Covers exactly the fields compared in equals so equal objects hash equally, and null fields
     * add 0. The list hashes depend on element order, as equality does.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (resellerServiceAreaId?.hashCode() ?: 0)
        result = 31 * result + startDateTime.hashCode()
        result = 31 * result + endDateTime.hashCode()
        result = 31 * result + (originalEndDateTime?.hashCode() ?: 0)
        result = 31 * result + (pickupTask?.hashCode() ?: 0)
        result = 31 * result + (returnTask?.hashCode() ?: 0)
        result = 31 * result + (actionType?.hashCode() ?: 0)
        result = 31 * result + vehicleInfo.hashCode()
        result = 31 * result + bookingDetails.hashCode()
        result = 31 * result + agreements.hashCode()
        result = 31 * result + protectionPolicy.hashCode()
        return result
    }

    /**
     * Nested objects and lists appear through their own toString output.
     */
    override fun toString(): String {
        return "GetBookingDetailResponse(id=$id, resellerServiceAreaId=$resellerServiceAreaId, " +
            "startDateTime=$startDateTime, endDateTime=$endDateTime, originalEndDateTime=$originalEndDateTime, " +
            "pickupTask=$pickupTask, returnTask=$returnTask, actionType=$actionType, vehicleInfo=$vehicleInfo, " +
            "bookingDetails=$bookingDetails, agreements=$agreements, protectionPolicy=$protectionPolicy)"
    }


}
