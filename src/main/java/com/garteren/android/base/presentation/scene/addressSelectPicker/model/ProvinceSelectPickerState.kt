/*
 * Holds the provinces offered for a language and the one picked, and carries them across a Parcel.
 * writeToParcel writes the language code, the province count and each province. It then writes a
 * 0/1 flag, followed by the selected province only when one is set, and createFromParcel reads the
 * same sequence. Each province is written and read directly through its own writeToParcel and
 * CREATOR, with no class name in between, so both sides must keep the same order.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.base.data.model.ProvinceData

class ProvinceSelectPickerState(
    val languageCode: String,
    var provinces: List<ProvinceData> = listOf(),
    var selectedProvince: ProvinceData? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ProvinceSelectPickerState> {
        override fun createFromParcel(parcel: Parcel): ProvinceSelectPickerState {
            val languageCode = parcel.readString()!!
            // Size-prefixed list of provinces
            val size = parcel.readInt()
            // Presizes the list to the count just read. A count of 0 gives an empty list, and the
            // loop does not run.
            val provinces = ArrayList<ProvinceData>(size)
            for (i in 0 until size) {
                provinces.add(parcelableCreator<ProvinceData>().createFromParcel(parcel))
            }
            // A leading 0 marks an absent selection
            val selectedProvince = if (parcel.readInt() == 0) null else parcelableCreator<ProvinceData>().createFromParcel(parcel)
            return ProvinceSelectPickerState(
                languageCode = languageCode,
                provinces = provinces,
                selectedProvince = selectedProvince
            )
        }

        override fun newArray(size: Int): Array<ProvinceSelectPickerState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(languageCode)
            writeInt(provinces.size)
            for (province in provinces) {
                province.writeToParcel(this, flags)
            }
            val province = selectedProvince
            if (province == null) {
                writeInt(0)
            } else {
                writeInt(1)
                province.writeToParcel(this, flags)
            }
        }
    }
}
