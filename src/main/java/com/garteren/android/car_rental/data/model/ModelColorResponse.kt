/*
 * Describes one color option of a model, with its availability, next available date and interior
 * and exterior image lists decoded from JSON, plus a local selection flag. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order. Each list is written as a count
 * followed by items, so the reader knows how many image records to pull. Interior items are read
 * back by InteriorImageResponse, and exterior items by ExteriorImageResponse.CREATOR. Two lazy
 * properties pick exterior image urls by their lightsOn value.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

data class ModelColorResponse(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("color")
        val color: String? = "",
        @SerializedName("colorHex")
        val colorHex: String? = "",
        @SerializedName("available")
        val available: Boolean = false,
        @SerializedName("nextAvailableDate")
        val nextAvailableDate: ZonedDateTime? = ZonedDateTime.now(),
        @SerializedName("interiorImages")
        val interiorImages: List<InteriorImageResponse> = emptyList(),
        @SerializedName("exteriorImages")
        val exteriorImages: List<ExteriorImageResponse> = emptyList(),
        var isSelectColor: Boolean = false
) : Parcelable {

    /**
     * The write order here is the read order in createFromParcel, so adding or moving a field
     * means changing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(color)
        parcel.writeString(colorHex)
        parcel.writeInt(if (available) 1 else 0)
        // The date goes through Java serialization, and a null date is written and read back as
        // null.
        parcel.writeSerializable(nextAvailableDate)
        // each list is written as its size followed by the items
        parcel.writeInt(interiorImages.size)
        for (image in interiorImages) {
            image.writeToParcel(parcel, flags)
        }
        parcel.writeInt(exteriorImages.size)
        for (image in exteriorImages) {
            image.writeToParcel(parcel, flags)
        }
        // The selection flag is written after both lists, so its value survives parceling even
        // though it has no JSON name.
        parcel.writeInt(if (isSelectColor) 1 else 0)
    }
    /**
     * Computed on first access and then kept; it is the url of the first exterior image whose
     * lightsOn is true, or an empty string if none matches.
     */
    val imageUrlLightOn by lazy {
        exteriorImages.firstOrNull {
            it.lightsOn == true
        }?.url ?: ""
    }
    /**
     * The same as above, but it picks the first image whose lightsOn is false.
     */
    val imageUrlLightOff by lazy {
        exteriorImages.firstOrNull {
            it.lightsOn == false
        }?.url ?: ""
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelColorResponse> {
        override fun createFromParcel(parcel: Parcel): ModelColorResponse {
            val id = parcel.readString()?:""
            val color = parcel.readString()
            val colorHex = parcel.readString()
            val available = parcel.readInt() != 0
            // The cast matches the writeSerializable call in writeToParcel and allows null.
            val nextAvailableDate = parcel.readSerializable() as ZonedDateTime?
            val interiorCount = parcel.readInt()
            // The count read just before sets the list capacity; for example, 2 makes the loop
            // read two url strings.
            val interiorImages = ArrayList<InteriorImageResponse>(interiorCount)
            for (i in 0 until interiorCount) {
                interiorImages.add(InteriorImageResponse.createFromParcel(parcel))
            }
            val exteriorCount = parcel.readInt()
            val exteriorImages = ArrayList<ExteriorImageResponse>(exteriorCount)
            for (i in 0 until exteriorCount) {
                exteriorImages.add(ExteriorImageResponse.CREATOR.createFromParcel(parcel))
            }
            // This is the last Int written by writeToParcel, so it has to be read after both image
            // lists.
            val isSelectColor = parcel.readInt() != 0
            return ModelColorResponse(id, color, colorHex, available, nextAvailableDate,
                    interiorImages, exteriorImages, isSelectColor)
        }

        override fun newArray(size: Int): Array<ModelColorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
