/*
 * Holds a category's id and its English and Thai names. Gson fills it from the JSON keys in the
 * annotations, and it is passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must keep the same three-string order.
 */
package com.garteren.android.rental.data.model.sellingProducts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("id")
    private val id: String = "",
    @SerializedName("nameEn")
    private val nameEn: String = "",
    @SerializedName("nameTh")
    private val nameTh: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nameEn)
        parcel.writeString(nameTh)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryResponse {
            // Reads the strings back in write order, and any null string from the parcel becomes
            // "" to match the constructor defaults.
            return CategoryResponse(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<CategoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
