/*
 * Holds one subscription entry of a booking detail, with its JSON keys mapped by Gson, and can be
 * passed between Android components as a Parcelable. writeToParcel writes the fields one after
 * another in constructor order, and Creator.createFromParcel reads them back in exactly that
 * sequence, so any field change must touch both. Nullable objects and numbers carry a leading int
 * presence flag. Enums travel as their name strings, ZonedDateTime values use Java serialization,
 * and nested models delegate to their own writeToParcel and CREATOR.
 */
package com.garteren.android.car_rental.data.model.booking_detail

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.car_rental.common.BookingStatus as DisplayStatus
import com.garteren.android.car_rental.data.model.booking_detail.booking.BookingResponse
import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime
import com.garteren.android.car_rental.common.BookingStatus
import app.model.OrderStatus
import subscription.SubscriptionStatus

data class SubscriptionsItem(
    @SerializedName("cleaningDate") val cleaningDate: ZonedDateTime,
    @SerializedName("endDate") val endDate: FlexibleDateTime,
    @SerializedName("discountPrice") val discountPrice: Double?,
    @SerializedName("updatedDate") val updatedDate: ZonedDateTime,
    @SerializedName("car") val car: Car,
    @SerializedName("voucherId") val voucherId: String?,
    @SerializedName("agreementId") val agreementId: String,
    @SerializedName("id") val id: String,
    @SerializedName("acceptedAgreement") val acceptedAgreement: Boolean,
    @SerializedName("chargedPrice") val chargedPrice: Double,
    @SerializedName("returnTask") var returnTask: ReturnTask?,
    @SerializedName("packagePrice") val packagePrice: PackagePrice,
    @SerializedName("acceptedCarCondition") val acceptedCarCondition: Boolean,
    @SerializedName("started") val started: Boolean,
    @SerializedName("completed") val completed: Boolean,
    @SerializedName("userId") val userId: String,
    @SerializedName("parentId") val parentId: String,
    @SerializedName("isExtend") val isExtend: Boolean,
    @SerializedName("isSelfPickUp") val isSelfPickUp: Boolean,
    @SerializedName("createdDate") val createdDate: ZonedDateTime,
    @SerializedName("bookingDetailStatus") val bookingDetailStatus: BookingStatus,
    @SerializedName("rentDetailStatus") val rentDetailStatus: OrderStatus,
    @SerializedName("deliveryTask") val deliveryTask: DeliveryTask,
    @SerializedName("startDate") val startDate: FlexibleDateTime,
    @SerializedName("status") val status: SubscriptionStatus,
    @SerializedName("carModel") val carModel: CarModel,
    @SerializedName("displayStatus") val displayStatus: DisplayStatus,
    @SerializedName("booking") val booking: BookingResponse?,
    var isLastBooking: Boolean
) : Parcelable {

    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes are strictly positional, with no keys. Reordering, adding or removing a write without
    // the same change in createFromParcel shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(cleaningDate)
        // endDate is non-null, so it is written directly with no presence flag.
        endDate.writeToParcel(parcel, flags)
        // Nullable values are written as a presence flag followed by the value
        if (discountPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, 12.5 writes 1 and then 12.5, while null writes only 0. The reader
            // checks the flag before it reads the double.
            parcel.writeDouble(discountPrice)
        }
        parcel.writeSerializable(updatedDate)
        car.writeToParcel(parcel, flags)
        // voucherId may be null, which writeString accepts. The matching readString has no !!, so
        // null comes back as null, whereas the other strings are forced non-null on read.
        parcel.writeString(voucherId)
        parcel.writeString(agreementId)
        parcel.writeString(id)
        // Booleans become 1 or 0 and are read back as != 0.
        parcel.writeInt(if (acceptedAgreement) 1 else 0)
        parcel.writeDouble(chargedPrice)
        // returnTask is a var property, so it is copied to a local val to allow the smart cast in
        // the null check.
        val returnTask = this.returnTask
        if (returnTask == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnTask.writeToParcel(parcel, flags)
        }
        packagePrice.writeToParcel(parcel, flags)
        parcel.writeInt(if (acceptedCarCondition) 1 else 0)
        parcel.writeInt(if (started) 1 else 0)
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeString(userId)
        parcel.writeString(parentId)
        parcel.writeInt(if (isExtend) 1 else 0)
        parcel.writeInt(if (isSelfPickUp) 1 else 0)
        parcel.writeSerializable(createdDate)
        // Enums are stored by constant name and restored with valueOf, which throws if the name no
        // longer exists.
        parcel.writeString(bookingDetailStatus.name)
        parcel.writeString(rentDetailStatus.name)
        deliveryTask.writeToParcel(parcel, flags)
        startDate.writeToParcel(parcel, flags)
        parcel.writeString(status.name)
        carModel.writeToParcel(parcel, flags)
        parcel.writeString(displayStatus.name)
        // booking is a val, so the property itself smart-casts after the null check.
        if (booking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            booking.writeToParcel(parcel, flags)
        }
        // This is the last write and must stay paired with the final constructor argument read in
        // createFromParcel.
        parcel.writeInt(if (isLastBooking) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionsItem> = Creator()
    }

    class Creator : Parcelable.Creator<SubscriptionsItem> {
        /**
         * The constructor arguments are positional, and each read consumes exactly what the
         * matching write produced.
         */
        override fun createFromParcel(parcel: Parcel): SubscriptionsItem {
            return SubscriptionsItem(
                (parcel.readSerializable() as ZonedDateTime),
                FlexibleDateTime.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                (parcel.readSerializable() as ZonedDateTime),
                Car.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else ReturnTask.CREATOR.createFromParcel(parcel),
                PackagePrice.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                (parcel.readSerializable() as ZonedDateTime),
                BookingStatus.valueOf(parcel.readString()!!),
                OrderStatus.valueOf(parcel.readString()!!),
                DeliveryTask.CREATOR.createFromParcel(parcel),
                FlexibleDateTime.CREATOR.createFromParcel(parcel),
                SubscriptionStatus.valueOf(parcel.readString()!!),
                CarModel.CREATOR.createFromParcel(parcel),
                DisplayStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else BookingResponse.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SubscriptionsItem?> {
            return arrayOfNulls(size)
        }
    }

}
