/*
 * Carries one booking record as a Parcelable: its dates, prices, ids, flags and statuses, plus a
 * delivery and a return LocationTask. Gson fills the fields by their SerializedName keys. equals
 * and hashCode cover every field, and the two nested tasks are handled by LocationTask's own
 * methods. writeToParcel flattens the fields in one fixed order and passes the two tasks to
 * LocationTask's writer. Creator.createFromParcel reads them back in that same order, so the two
 * methods must always change together.
 */
package com.garteren.android.car_rental.data.model.booking_update_address_response

import android.os.Parcelable
import com.garteren.android.car_rental.common.BookingStatus as BookingDetailStatus
import app.model.OrderStatus as RentDetailStatus
import com.garteren.android.car_rental.common.BookingStatus
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor.
 * ZonedDateTime.now() defaults are evaluated each time an instance is built, not once. Only
 * returnTask and deliveryTask can be read from outside; the other fields are used only by equals,
 * hashCode, toString and writeToParcel. Through the import alias, bookingDetailStatus and
 * displayStatus use the same BookingStatus enum.
 */
class BookingUpdateAddressReponse(
    @field:SerializedName(value="cleaningDate") private val
    cleaningDate:ZonedDateTime?=null,
    @field:SerializedName(value="chargedPrice") private val
    chargedPrice:Double=0.0,
    @field:SerializedName(value="endDate") private val
    endDate:ZonedDateTime=ZonedDateTime.now(),
    @field:SerializedName(value="packagePriceId") private val
    packagePriceId:String="",
    @field:SerializedName(value="returnTask") val
    returnTask:LocationTask=LocationTask(),
    @field:SerializedName(value="discountPrice") private val
    discountPrice:Double=0.0,
    @field:SerializedName(value="acceptedCarCondition") private val
    acceptedCarCondition:Boolean?=false,
    @field:SerializedName(value="displayStatus") private val
    displayStatus:BookingStatus=BookingStatus.ARRIVING_SOON,
    @field:SerializedName(value="started") private val
    started:Boolean=false,
    @field:SerializedName(value="updatedDate") private val
    updatedDate:ZonedDateTime?=ZonedDateTime.now(),
    @field:SerializedName(value="completed") private val
    completed:Boolean=false,
    @field:SerializedName(value="userId") private val
    userId:String="",
    @field:SerializedName(value="carId") private val
    carId:String="",
    @field:SerializedName(value="createdDate") private val
    createdDate:ZonedDateTime=ZonedDateTime.now(),
    @field:SerializedName(value="voucherId") private val
    voucherId:String?="",
    @field:SerializedName(value="bookingDetailStatus") private val
    bookingDetailStatus:BookingDetailStatus?=null,
    @field:SerializedName(value="agreementId") private val
    agreementId:String="",
    @field:SerializedName(value="id") private val
    id:String="",
    @field:SerializedName(value="acceptedAgreement") private val
    acceptedAgreement:Boolean?=false,
    @field:SerializedName(value="deliveryTask") val
    deliveryTask:LocationTask=LocationTask(),
    @field:SerializedName(value="rentDetailStatus") private val
    rentDetailStatus:RentDetailStatus?=null,
    @field:SerializedName(value="startDate") private val
    startDate:ZonedDateTime=ZonedDateTime.now(),
    @field:SerializedName(value="status") private val
    status:String?=null
) : Parcelable {
    // Two instances are equal only when all 23 fields match; the nested tasks are compared with
    // LocationTask.equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingUpdateAddressReponse) return false

        if (cleaningDate != other.cleaningDate) return false
        // Double.compareTo, unlike ==, treats two NaN values as equal and 0.0 and -0.0 as
        // different. This matches Double.hashCode, so equal objects keep equal hashes.
        if (chargedPrice.compareTo(other.chargedPrice) != 0) return false
        if (endDate != other.endDate) return false
        if (packagePriceId != other.packagePriceId) return false
        if (returnTask != other.returnTask) return false
        if (discountPrice.compareTo(other.discountPrice) != 0) return false
        if (acceptedCarCondition != other.acceptedCarCondition) return false
        if (displayStatus != other.displayStatus) return false
        if (started != other.started) return false
        if (updatedDate != other.updatedDate) return false
        if (completed != other.completed) return false
        if (userId != other.userId) return false
        if (carId != other.carId) return false
        if (createdDate != other.createdDate) return false
        if (voucherId != other.voucherId) return false
        if (bookingDetailStatus != other.bookingDetailStatus) return false
        if (agreementId != other.agreementId) return false
        if (id != other.id) return false
        if (acceptedAgreement != other.acceptedAgreement) return false
        if (deliveryTask != other.deliveryTask) return false
        if (rentDetailStatus != other.rentDetailStatus) return false
        if (startDate != other.startDate) return false
        return status == other.status
    }
    override fun hashCode(): Int {
        // Nullable fields use Kotlin's Any?.hashCode(), which gives 0 for null, so a null
        // cleaningDate starts the fold at 0. Each later field is folded in as result*31 plus its
        // hash, in the same order that equals checks them.
        var result = cleaningDate.hashCode()
        result=result*31+chargedPrice.hashCode()
        result=result*31+endDate.hashCode()
        result=result*31+packagePriceId.hashCode()
        result=result*31+returnTask.hashCode()
        result=result*31+discountPrice.hashCode()
        result=result*31+acceptedCarCondition.hashCode()
        result=result*31+displayStatus.hashCode()
        result=result*31+started.hashCode()
        result=result*31+updatedDate.hashCode()
        result=result*31+completed.hashCode()
        result=result*31+userId.hashCode()
        result=result*31+carId.hashCode()
        result=result*31+createdDate.hashCode()
        result=result*31+voucherId.hashCode()
        result=result*31+bookingDetailStatus.hashCode()
        result=result*31+agreementId.hashCode()
        result=result*31+id.hashCode()
        result=result*31+acceptedAgreement.hashCode()
        result=result*31+deliveryTask.hashCode()
        result=result*31+rentDetailStatus.hashCode()
        result=result*31+startDate.hashCode()
        result=result*31+status.hashCode()
        return result
    }
    override fun toString(): String =
        "BookingUpdateAddressReponse(cleaningDate=$cleaningDate, chargedPrice=$chargedPrice, endDate=$endDate, " +
            "packagePriceId=$packagePriceId, returnTask=$returnTask, discountPrice=$discountPrice, " +
            "acceptedCarCondition=$acceptedCarCondition, displayStatus=$displayStatus, started=$started, " +
            "updatedDate=$updatedDate, completed=$completed, userId=$userId, carId=$carId, " +
            "createdDate=$createdDate, voucherId=$voucherId, bookingDetailStatus=$bookingDetailStatus, " +
            "agreementId=$agreementId, id=$id, acceptedAgreement=$acceptedAgreement, deliveryTask=$deliveryTask, " +
            "rentDetailStatus=$rentDetailStatus, startDate=$startDate, status=$status)"
    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int = 0
    // Writes every field in constructor order. createFromParcel reads by position with no keys, so
    // adding, removing or reordering a write here without the matching read shifts every later
    // value.
    override fun writeToParcel(
        dest: android.os.Parcel,
        flags: Int
    ) {
        // Dates go through writeSerializable, so a null cleaningDate or updatedDate comes back as
        // null. endDate, createdDate and startDate are cast back to non-null ZonedDateTime when
        // read.
        dest.writeSerializable(
            cleaningDate
        )
        dest.writeDouble(
            chargedPrice
        )
        dest.writeSerializable(
            endDate
        )
        dest.writeString(
            packagePriceId
        )
        // The nested task writes its own fields inline between packagePriceId and discountPrice,
        // and LocationTask.CREATOR reads them back at that same point.
        returnTask.writeToParcel(
            dest,
            flags
        )
        dest.writeDouble(
            discountPrice
        )
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        if(acceptedCarCondition!=null) {
            // Example: false writes 1 then 0, true writes 1 then 1, and null writes only 0. The
            // reader takes the second int only when the first is non-zero.
            dest.writeInt(1)
            dest.writeInt(
                if(acceptedCarCondition!!) 1 else 0
            )
        }
        else
            dest.writeInt(0)
        // Enums travel as their name and are rebuilt with valueOf, which throws
        // IllegalArgumentException if the name is not a constant of the reading side's enum.
        dest.writeString(
            displayStatus.name
        )
        dest.writeInt(
            if(started) 1 else 0
        )
        dest.writeSerializable(
            updatedDate
        )
        dest.writeInt(
            if(completed) 1 else 0
        )
        dest.writeString(
            userId
        )
        dest.writeString(
            carId
        )
        dest.writeSerializable(
            createdDate
        )
        // voucherId and status are nullable but written with plain writeString, which records null
        // itself, so they need no presence flag. The reader returns them without the !! used for
        // non-null strings.
        dest.writeString(
            voucherId
        )
        // Same presence-flag layout as acceptedCarCondition, but the payload after the flag is the
        // enum name rather than an int.
        if(bookingDetailStatus!=null) {
            dest.writeInt(1)
            dest.writeString(
                bookingDetailStatus!!.name
            )
        }
        else
            dest.writeInt(0)
        dest.writeString(
            agreementId
        )
        dest.writeString(
            id
        )
        if(acceptedAgreement!=null) {
            dest.writeInt(1)
            dest.writeInt(
                if(acceptedAgreement!!) 1 else 0
            )
        }
        else
            dest.writeInt(0)
        // deliveryTask is written after acceptedAgreement's flag and value, and is read back at
        // that same point.
        deliveryTask.writeToParcel(
            dest,
            flags
        )
        if(rentDetailStatus!=null) {
            dest.writeInt(1)
            dest.writeString(
                rentDetailStatus!!.name
            )
        }
        else
            dest.writeInt(0)
        dest.writeSerializable(
            startDate
        )
        dest.writeString(
            status
        )
    }
    // Builds an instance by passing each read straight into the constructor. Kotlin evaluates
    // arguments left to right, so the argument order here is the read order.
    class Creator : Parcelable.Creator<BookingUpdateAddressReponse> {
        /**
         * Non-null strings are read with !!, so a null in one of those slots throws
         * NullPointerException rather than giving an empty value. Each if(readInt()!=0) branch
         * reads a flag first and reads the value after it only when the flag is set.
         */
        override fun createFromParcel(source: android.os.Parcel): BookingUpdateAddressReponse = BookingUpdateAddressReponse(
            source.readSerializable() as ZonedDateTime?
            , source.readDouble()
            , source.readSerializable() as ZonedDateTime
            , source.readString()
            !!
            , LocationTask.CREATOR.createFromParcel(
                source
            )
            , source.readDouble()
            , if(source.readInt()!=0)
                source.readInt()!=0 else null
            , BookingStatus.valueOf(
                source.readString()
                !!
            )
            , source.readInt()!=0
            , source.readSerializable() as ZonedDateTime?
            , source.readInt()!=0
            , source.readString()
            !!
            , source.readString()
            !!
            , source.readSerializable() as ZonedDateTime
            , source.readString()
            , if(source.readInt()!=0)
                BookingDetailStatus.valueOf(
                    source.readString()
                    !!
                ) else null
            , source.readString()
            !!
            , source.readString()
            !!
            , if(source.readInt()!=0)
                source.readInt()!=0 else null
            , LocationTask.CREATOR.createFromParcel(
                source
            )
            , if(source.readInt()!=0)
                RentDetailStatus.valueOf(
                    source.readString()
                    !!
                ) else null
            , source.readSerializable() as ZonedDateTime
            , source.readString()
        )
        /**
         * The array starts filled with null, one slot per requested element.
         */
        override fun newArray(size: Int): Array<BookingUpdateAddressReponse?> = arrayOfNulls(
            size
        )
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingUpdateAddressReponse> = Creator()
    }
}
