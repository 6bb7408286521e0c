/*
 * Describes one colour option of a car, with its availability, next available date, interior and
 * exterior image lists and booking-button text, and passes it through a Parcel. writeToParcel
 * writes the strings, a 1 or 0 int for each Boolean, the date as a Serializable, and each list as
 * its size followed by its elements. ModelOfCarColorModelCreator reads the same sequence back into
 * the constructor's named arguments. Kotlin evaluates those arguments in the order they are
 * written, which keeps the reads lined up with the writes.
 */
package com.garteren.android.car_rental.presentation.scene.carList.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.garteren.android.car_rental.data.model.ExteriorImageResponse
import com.garteren.android.car_rental.data.model.InteriorImageResponse
import org.threeten.bp.ZonedDateTime

@Keep
data class ModelOfCarColorModel(
        var id: String = "",
        var color: String = "",
        var colorHex: String = "",
        var available: Boolean = false,
        var nextAvailableDate: ZonedDateTime? = ZonedDateTime.now(),
        var interiorImages: List<InteriorImageResponse> = emptyList(),
        var exteriorImages: List<ExteriorImageResponse> = emptyList(),
        var textButton: String = "",
        var textButtonKey: String = "",
        var isDisableBookingButton: Boolean = false
): Parcelable{

    companion object {
        //코틀린, 자바에서 사용 하기 위해
        @Suppress("UNUSED")
        @JvmField val CREATOR = ModelOfCarColorModelCreator()
    }

    class ModelOfCarColorModelCreator : Parcelable.Creator<ModelOfCarColorModel> {
        override fun createFromParcel(parcel: Parcel): ModelOfCarColorModel {
            return ModelOfCarColorModel(
                    id = parcel.readString()?: "",
                    color = parcel.readString()?: "",
                    colorHex = parcel.readString()?: "",
                    available = parcel.readInt() != 0,
                    nextAvailableDate = parcel.readSerializable() as ZonedDateTime?,
                    interiorImages = parcel.readInt().let { size ->
                        ArrayList<InteriorImageResponse>(size).apply {
                            // Reads the interior count, then decodes that many
                            // InteriorImageResponse entries. The exterior count comes right after
                            // the last interior element, so the two lists must be read in this
                            // order.
                            repeat(size) {
                                add(InteriorImageResponse.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    exteriorImages = parcel.readInt().let { size ->
                        ArrayList<ExteriorImageResponse>(size).apply {
                            repeat(size) {
                                add(ExteriorImageResponse.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    textButton = parcel.readString()?: "",
                    textButtonKey = parcel.readString()?: "",
                    isDisableBookingButton = parcel.readInt() != 0
            )
        }
        /**
         * Returns an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<ModelOfCarColorModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ModelOfCarColorModel) {
            return false
        }

        if (id != other.id) return false
        if (color != other.color) return false
        if (colorHex != other.colorHex) return false
        if (available != other.available) return false
        // ZonedDateTime equality checks local date-time, offset and zone, so the same instant
        // expressed in two zones counts as different.
        if (nextAvailableDate != other.nextAvailableDate) return false
        if (interiorImages != other.interiorImages) return false
        if (exteriorImages != other.exteriorImages) return false
        if (textButton != other.textButton) return false
        if (textButtonKey != other.textButtonKey) return false
        if (isDisableBookingButton != other.isDisableBookingButton) return false

        return true
    }

    override fun hashCode(): Int {

        var result = id.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + colorHex.hashCode()
        result = 31 * result + available.hashCode()
        // A null date adds 0 to the hash, matching the null-safe comparison in equals.
        result = 31 * result + (nextAvailableDate?.hashCode() ?: 0)
        result = 31 * result + interiorImages.hashCode()
        result = 31 * result + exteriorImages.hashCode()
        result = 31 * result + textButton.hashCode()
        result = 31 * result + textButtonKey.hashCode()
        result = 31 * result + isDisableBookingButton.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ModelOfCarColorModel(")
        sb.append("id=$id")
        sb.append(", color=$color")
        sb.append(", colorHex=$colorHex")
        sb.append(", available=$available")
        sb.append(", nextAvailableDate=$nextAvailableDate")
        sb.append(", interiorImages=$interiorImages")
        sb.append(", exteriorImages=$exteriorImages")
        sb.append(", textButton=$textButton")
        sb.append(", textButtonKey=$textButtonKey")
        sb.append(", isDisableBookingButton=$isDisableBookingButton")
        sb.append(")")
        return sb.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(color)
        parcel.writeString(colorHex)
        parcel.writeInt(if(available) 1 else 0)
        // writeSerializable accepts null, and readSerializable then returns null, which the cast
        // to ZonedDateTime? keeps.
        parcel.writeSerializable(nextAvailableDate)
        // Each list is prefixed with its size so the reader knows how many elements to decode. The
        // element bytes come from each item's own writeToParcel.
        parcel.writeInt(interiorImages.size)
        interiorImages.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(exteriorImages.size)
        exteriorImages.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(textButton)
        parcel.writeString(textButtonKey)
        // This flag is written last, so it must stay the last value read in createFromParcel.
        parcel.writeInt(if(isDisableBookingButton) 1 else 0)
    }
}
