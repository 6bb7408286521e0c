/*
 * Holds the language code, the province already chosen, the districts offered under it and the
 * district picked, and carries them across a Parcel. writeToParcel writes the fields in a fixed
 * order: language code, province, district count, each district, then a 0/1 flag followed by the
 * selected district if there is one. createFromParcel reads them back in exactly that order, so
 * the two methods must change together. The district list and selection can be replaced after
 * construction, but languageCode and selectedProvince cannot.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.data.model.ProvinceData

class DistrictSelectPickerState(
    val languageCode: String,
    val selectedProvince: ProvinceData,
    var districts: List<DistrictData> = listOf(),
    var selectedDistrict: DistrictData? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DistrictSelectPickerState> {
        override fun createFromParcel(parcel: Parcel): DistrictSelectPickerState {
            val languageCode = parcel.readString()!!
            // Reads the province record directly, with no class-name header, to match the direct
            // selectedProvince.writeToParcel call on the write side.
            val selectedProvince = parcelableCreator<ProvinceData>().createFromParcel(parcel)
            // Size-prefixed list of districts
            val size = parcel.readInt()
            val districts = ArrayList<DistrictData>(size)
            for (i in 0 until size) {
                districts.add(parcelableCreator<DistrictData>().createFromParcel(parcel))
            }
            // A leading 0 marks an absent selection
            val selectedDistrict = if (parcel.readInt() == 0) null else parcelableCreator<DistrictData>().createFromParcel(parcel)
            return DistrictSelectPickerState(
                languageCode = languageCode,
                selectedProvince = selectedProvince,
                districts = districts,
                selectedDistrict = selectedDistrict
            )
        }

        override fun newArray(size: Int): Array<DistrictSelectPickerState?> {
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
            // Example: two districts and no selection produce the language string, the province
            // record, 2, two district records, then 0.
            writeInt(districts.size)
            for (district in districts) {
                district.writeToParcel(this, flags)
            }
            val district = selectedDistrict
            if (district == null) {
                writeInt(0)
            } else {
                writeInt(1)
                district.writeToParcel(this, flags)
            }
        }
    }
}
