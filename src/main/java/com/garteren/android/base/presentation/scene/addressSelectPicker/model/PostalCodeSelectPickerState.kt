/*
 * Holds the province, district and sub-district already chosen, the postal codes offered for them
 * and the one picked, and carries them across a Parcel. Unlike the other picker states, it relies
 * on Parcel's own null handling. writeString stores a null selectedPostalCode, so readString
 * returns null, and the code list goes through writeStringList and createStringArrayList. The
 * field order must stay the same in writeToParcel and createFromParcel.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.data.model.SubDistrictData

class PostalCodeSelectPickerState(
    val languageCode: String,
    val selectedProvince: ProvinceData,
    val selectedDistrict: DistrictData,
    val selectedSubDistrict: SubDistrictData,
    val postalCodes: List<String> = listOf(),
    var selectedPostalCode: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PostalCodeSelectPickerState> {
        override fun createFromParcel(parcel: Parcel): PostalCodeSelectPickerState {
            return PostalCodeSelectPickerState(
                languageCode = parcel.readString()!!,
                selectedProvince = parcelableCreator<ProvinceData>().createFromParcel(parcel),
                selectedDistrict = parcelableCreator<DistrictData>().createFromParcel(parcel),
                selectedSubDistrict = parcelableCreator<SubDistrictData>().createFromParcel(parcel),
                postalCodes = parcel.createStringArrayList()!!,
                selectedPostalCode = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PostalCodeSelectPickerState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(languageCode)
            selectedProvince.writeToParcel(this, flags)
            selectedDistrict.writeToParcel(this, flags)
            selectedSubDistrict.writeToParcel(this, flags)
            writeStringList(postalCodes)
            writeString(selectedPostalCode)
        }
    }
}
