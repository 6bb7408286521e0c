/*
 * Holds one car sub-model that Gson fills from JSON through the SerializedName keys and that
 * Android passes between components as a Parcelable. writeToParcel flattens the fields into the
 * parcel in one fixed sequence, handing badges, the transparent image and the car model to their
 * own writeToParcel. Creator.createFromParcel reads that same sequence back into a new instance.
 * The two methods share nothing but this parcel layout, so a field added, removed or moved in one
 * must be mirrored at the same position in the other.
 */
package com.garteren.android.owner.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.LocationType
import com.garteren.android.base.common.enum_.CarCommerceBookingTypeEnumAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor, which lets Gson leave
 * missing JSON keys at these defaults; private properties are still serialized and parcelled.
 */
data class SubModelsItem(
    @SerializedName("isRecommend") private val isRecommend: Boolean = false,
    @SerializedName("code") val code: String = "",
    @SerializedName("carPrice") val carPrice: Int = 0,
    @SerializedName("sellingProductId") private val sellingProductId: String = "",
    @SerializedName("bookingUrl") val bookingUrl: String = "",
    @SerializedName("dealerContactUrl") val dealerContactUrl: String = "",
    @SerializedName("fullName") private val fullName: String = "",
    @SerializedName("priority") val priority: Int = 0,
    @SerializedName("badges") val badges: List<BadgesItem> = emptyList(),
    @SerializedName("createdDate") private val createdDate: String = "",
    @SerializedName("transparentImage") val transparentImage: TransparentImage = TransparentImage(),
    @SerializedName("isBookable") private val isBookable: Boolean = false,
    @SerializedName("name") val name: String = "",
    @SerializedName("depositPrice") private val depositPrice: Int = 0,
    @SerializedName("id") private val id: String = "",
    @SerializedName("detailUrl") val detailUrl: String = "",
    @SerializedName("thumbnailImage") private val thumbnailImage: String = "",
    @SerializedName("testDriveUrl") val testDriveUrl: String = "",
    @SerializedName("carModel") val carModel: CarModel = CarModel(),
    @SerializedName("bookingDepositUrl") val bookingDepositUrl: String? = null,
    @SerializedName("isExternalBookingDeposit") private val isExternalBookingDeposit: Boolean = false,
    @SerializedName("bookingType")
    @JsonAdapter(value = CarCommerceBookingTypeEnumAdapter::class, nullSafe = true)
    val bookingType: LocationType? = LocationType.UNBOOKABLE
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Booleans go out as 1 or 0, and every string except bookingDepositUrl is non-null here, which
    // the reader's non-null assertions depend on.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isRecommend) 1 else 0)
        parcel.writeString(code)
        parcel.writeInt(carPrice)
        parcel.writeString(sellingProductId)
        parcel.writeString(bookingUrl)
        parcel.writeString(dealerContactUrl)
        parcel.writeString(fullName)
        parcel.writeInt(priority)
        // The count goes first so the reader knows how many BadgesItem records follow; with two
        // badges the parcel holds 2, then the first badge's fields, then the second's.
        parcel.writeInt(badges.size)
        val iterator = badges.iterator()
        while (iterator.hasNext())
            iterator.next().writeToParcel(parcel, flags)
        parcel.writeString(createdDate)
        // Nested objects write their fields inline with no header, so the reader must call the
        // matching creator at exactly this point.
        transparentImage.writeToParcel(parcel, flags)
        parcel.writeInt(if (isBookable) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(depositPrice)
        parcel.writeString(id)
        parcel.writeString(detailUrl)
        parcel.writeString(thumbnailImage)
        parcel.writeString(testDriveUrl)
        carModel.writeToParcel(parcel, flags)
        // This is the only nullable string; writeString accepts null and readString returns it, so
        // the reader reads it without an assertion.
        parcel.writeString(bookingDepositUrl)
        parcel.writeInt(if (isExternalBookingDeposit) 1 else 0)
        // A presence flag precedes the enum name so null can be restored
        if (bookingType == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(bookingType.name)
        }
    }

    // Reads values in exactly the order writeToParcel wrote them; one mismatch shifts every later
    // read onto the wrong field.
    class Creator : Parcelable.Creator<SubModelsItem> {
        override fun createFromParcel(parcel: Parcel): SubModelsItem {
            // Any non-zero int counts as true, matching the 1 or 0 written for Booleans.
            val isRecommend = parcel.readInt() != 0
            val code = parcel.readString()!!
            val carPrice = parcel.readInt()
            val sellingProductId = parcel.readString()!!
            val bookingUrl = parcel.readString()!!
            val dealerContactUrl = parcel.readString()!!
            val fullName = parcel.readString()!!
            val priority = parcel.readInt()
            val size = parcel.readInt()
            val list = ArrayList<BadgesItem>(size)
            var i = 0
            // The loop stops once the count written by writeToParcel has been read; a negative
            // count would never reach the exit.
            while (i != size) {
                list.add(parcelableCreator<BadgesItem>().createFromParcel(parcel))
                i += 1
            }
            val createdDate = parcel.readString()!!
            val transparentImage = TransparentImage.CREATOR.createFromParcel(parcel)
            val isBookable = parcel.readInt() != 0
            val name = parcel.readString()!!
            val depositPrice = parcel.readInt()
            val id = parcel.readString()!!
            val detailUrl = parcel.readString()!!
            val thumbnailImage = parcel.readString()!!
            val testDriveUrl = parcel.readString()!!
            val carModel = parcelableCreator<CarModel>().createFromParcel(parcel)
            val bookingDepositUrl = parcel.readString()
            val isExternalBookingDeposit = parcel.readInt() != 0
            // bookingType is read inside the argument list, after isExternalBookingDeposit, so it
            // stays last as in writeToParcel; a flag of 0 restores null, otherwise valueOf maps
            // the stored name back and throws IllegalArgumentException for a name LocationType
            // lacks.
            return SubModelsItem(isRecommend,
                code,
                carPrice,
                sellingProductId,
                bookingUrl,
                dealerContactUrl,
                fullName,
                priority,
                list,
                createdDate,
                transparentImage,
                isBookable,
                name,
                depositPrice,
                id,
                detailUrl,
                thumbnailImage,
                testDriveUrl,
                carModel,
                bookingDepositUrl,
                isExternalBookingDeposit,
                if (parcel.readInt() == 0) null else LocationType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<SubModelsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up a static CREATOR field by reflection; JvmField exposes this property as
         * a plain static field rather than a companion getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubModelsItem> = Creator()
    }
}
