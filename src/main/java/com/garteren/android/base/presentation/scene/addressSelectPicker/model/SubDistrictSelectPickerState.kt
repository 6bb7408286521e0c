/*
 * Holds the chosen province and district, the sub-districts offered under them and the
 * sub-district picked, and carries them across a Parcel. The write order is language code,
 * province, district, sub-district count and each sub-district, then a 0/1 flag followed by the
 * selected sub-district if there is one. createFromParcel reads in the same order. The records
 * carry no class name, so every read must match its write exactly, or every later field is
 * misread.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.data.model.SubDistrictData

class SubDistrictSelectPickerState(
    val languageCode: String,
    val selectedProvince: ProvinceData,
    val selectedDistrict: DistrictData,
    var subDistricts: List<SubDistrictData> = listOf(),
    var selectedSubDistrict: SubDistrictData? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SubDistrictSelectPickerState> {
        override fun createFromParcel(parcel: Parcel): SubDistrictSelectPickerState {
            val languageCode = parcel.readString()!!
            val selectedProvince = parcelableCreator<ProvinceData>().createFromParcel(parcel)
            // The district is read after the province because writeToParcel writes them in that
            // order.
            val selectedDistrict = parcelableCreator<DistrictData>().createFromParcel(parcel)
            // Size-prefixed list of sub-districts
            val size = parcel.readInt()
            val subDistricts = ArrayList<SubDistrictData>(size)
            for (i in 0 until size) {
                subDistricts.add(parcelableCreator<SubDistrictData>().createFromParcel(parcel))
            }
            // A leading 0 marks an absent selection
            val selectedSubDistrict = if (parcel.readInt() == 0) null else parcelableCreator<SubDistrictData>().createFromParcel(parcel)
            return SubDistrictSelectPickerState(
                languageCode = languageCode,
                selectedProvince = selectedProvince,
                selectedDistrict = selectedDistrict,
                subDistricts = subDistricts,
                selectedSubDistrict = selectedSubDistrict
            )
        }

        override fun newArray(size: Int): Array<SubDistrictSelectPickerState?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(languageCode)
            selectedProvince.writeToParcel(this, flags)
            selectedDistrict.writeToParcel(this, flags)
            writeInt(subDistricts.size)
            for (subDistrict in subDistricts) {
                subDistrict.writeToParcel(this, flags)
            }
            val subDistrict = selectedSubDistrict
            // A null selection writes only 0. So a state with three sub-districts and nothing
            // picked ends with 3, three sub-district records, then 0.
            if (subDistrict == null) {
                writeInt(0)
            } else {
                writeInt(1)
                subDistrict.writeToParcel(this, flags)
            }
        }
    }
}
