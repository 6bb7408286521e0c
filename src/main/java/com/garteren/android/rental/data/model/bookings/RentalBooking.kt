/*
 * Holds one rental booking decoded from JSON by Gson, with custom adapters for the status and
 * action type, and passes it between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in exactly that order, so
 * the two must always change together. Each nullable non-string field is preceded by an int flag:
 * 0 for null, 1 for present. Strings are written directly, because a Parcel string can itself
 * carry null.
 */
package com.garteren.android.rental.data.model.bookings

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import rental.codes.VehicleAttribute
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.rental.common.RentalDisplayStatusEnumAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import app.payment.type.BookingStatus

/**
 * createFromParcel calls this constructor positionally. Any parameter that is reordered or
 * inserted here must be mirrored there and in writeToParcel.
 */
data class RentalBooking(
  @SerializedName("id") val id: String = "",
  @SerializedName("bookingId") val bookingId: String = "",
  @SerializedName("resellerServiceAreaId") val resellerServiceAreaId: String? = "",
  @SerializedName("displayStatus")
  @JsonAdapter(RentalDisplayStatusEnumAdapter::class, nullSafe = true)
  val displayStatus: BookingStatus? = BookingStatus.NOT_SUPPORT_STATUS,
  @SerializedName("brandName") val brandName: String? = null,
  @SerializedName("modelName") val modelName: String? = null,
  @SerializedName("startDateTime") val startDateTime: FlexibleDateTime = FlexibleDateTime(),
  @SerializedName("endDateTime") val endDateTime: FlexibleDateTime = FlexibleDateTime(),
  @SerializedName("originalEndDateTime") val originalEndDateTime: FlexibleDateTime? = null,
  @SerializedName("totalDay") val totalDay: Int? = null,
  @SerializedName("pickupTask") var pickupTask: RentalTask? = RentalTask(),
  @SerializedName("returnTask") val returnTask: RentalTask? = RentalTask(),
  @SerializedName("images") val images: List<RentalCarImage>? = null,
  @SerializedName("payment") val payment: RentalBookingPayment = RentalBookingPayment(),
  @SerializedName("actionType")
  @JsonAdapter(RentalBookingActionTypeAdapter::class, nullSafe = true)
  val actionType: RentalBookingActionType? = null,
  @SerializedName("epochTime") private val epochTime: Long = 0L,
  @SerializedName("cancellationFee") private val cancellationFee: Int? = 0,
  @SerializedName("cancellationFeeUnit") private val cancellationFeeUnit: String? = "",
  @SerializedName("isExtend") val isExtend: Boolean? = false,
  @SerializedName("vehicle") private val vehicle: Vehicle? = null,
) : Parcelable {

  // Computed on first access and then cached. Gives the uri of the first image whose type matches
  // the light-off code, or null when images is null or nothing matches. It is not parceled, so it
  // is recomputed after unparceling.
  val imageLightOff by lazy {
    images?.firstOrNull { it.type == VehicleAttribute.EXTERIOR_LIGHT_OFF_IMAGE.code }?.uri
  }

  val imageLightOn by lazy {
    images?.firstOrNull { it.type == VehicleAttribute.EXTERIOR_LIGHT_ON_IMAGE.code }?.uri
  }

  // A null isExtend counts as false here, so only an explicit true or the ARRIVING_SOON status
  // gives a refund.
  fun isGetRefund() = displayStatus == BookingStatus.ARRIVING_SOON || isExtend == true

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RentalBooking> = Creator()
  }

  class Creator : Parcelable.Creator<RentalBooking> {
    /**
     * Each read mirrors a write in writeToParcel. For example, a totalDay of 3 was written as the
     * ints 1 and 3, so the flag is read first and then the value; a null totalDay was written as a
     * single 0.
     */
    override fun createFromParcel(parcel: Parcel): RentalBooking {
      return RentalBooking(
        parcel.readString()!!, // id
        parcel.readString()!!, // bookingId
        parcel.readString(), // resellerServiceAreaId
        if (parcel.readInt() == 0) null else BookingStatus.valueOf(parcel.readString()!!), // displayStatus
        parcel.readString(), // brandName
        parcel.readString(), // modelName
        FlexibleDateTime.CREATOR.createFromParcel(parcel), // startDateTime
        FlexibleDateTime.CREATOR.createFromParcel(parcel), // endDateTime
        if (parcel.readInt() == 0) null else FlexibleDateTime.CREATOR.createFromParcel(parcel), // originalEndDateTime
        if (parcel.readInt() == 0) null else parcel.readInt(), // totalDay
        if (parcel.readInt() == 0) null else parcelableCreator<RentalTask>().createFromParcel(parcel), // pickupTask
        if (parcel.readInt() == 0) null else parcelableCreator<RentalTask>().createFromParcel(parcel), // returnTask
        if (parcel.readInt() == 0) null else {
          // element count followed by the elements, without per-element flags
          val size = parcel.readInt()
          // The element count read just above sizes the list, and the creator then runs once per
          // element.
          ArrayList<RentalCarImage>(size).apply {
            repeat(size) { add(parcelableCreator<RentalCarImage>().createFromParcel(parcel)) }
          }
        }, // images
        parcelableCreator<RentalBookingPayment>().createFromParcel(parcel), // payment
        if (parcel.readInt() == 0) null else RentalBookingActionType.valueOf(parcel.readString()!!), // actionType
        parcel.readLong(), // epochTime
        if (parcel.readInt() == 0) null else parcel.readInt(), // cancellationFee
        parcel.readString(), // cancellationFeeUnit
        if (parcel.readInt() == 0) null else parcel.readInt() != 0, // isExtend
        if (parcel.readInt() == 0) null else parcelableCreator<Vehicle>().createFromParcel(parcel), // vehicle
      )
    }

    /**
     * Required by Parcelable.Creator for building typed arrays; the slots start as null.
     */
    override fun newArray(size: Int) = arrayOfNulls<RentalBooking>(size)
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(bookingId)
    dest.writeString(resellerServiceAreaId)
    // The enum is stored by name, and the reader turns it back with valueOf, which throws if the
    // name no longer matches a constant.
    if (displayStatus == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(displayStatus.name)
    }
    dest.writeString(brandName)
    dest.writeString(modelName)
    startDateTime.writeToParcel(dest, flags)
    endDateTime.writeToParcel(dest, flags)
    if (originalEndDateTime == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      originalEndDateTime.writeToParcel(dest, flags)
    }
    if (totalDay == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(totalDay)
    }
    if (pickupTask == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // pickupTask is a var, so Kotlin cannot smart-cast it after the null check; hence the !!.
      pickupTask!!.writeToParcel(dest, flags)
    }
    if (returnTask == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      returnTask.writeToParcel(dest, flags)
    }
    if (images == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The count goes before the elements so the reader knows how many to read.
      dest.writeInt(images.size)
      for (image in images) {
        image.writeToParcel(dest, flags)
      }
    }
    payment.writeToParcel(dest, flags)
    if (actionType == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(actionType.name)
    }
    // epochTime is a non-null Long, so it needs no presence flag.
    dest.writeLong(epochTime)
    if (cancellationFee == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(cancellationFee)
    }
    dest.writeString(cancellationFeeUnit)
    if (isExtend == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // With the flag there are three encodings: a single 0 means null, 1 then 0 means false, and
      // 1 then 1 means true. The reader treats any nonzero value as true.
      dest.writeInt(if (isExtend) 1 else 0)
    }
    if (vehicle == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      vehicle.writeToParcel(dest, flags)
    }
  }

  // 0 declares that no file descriptors are written into the parcel.
  override fun describeContents() = 0
}
