/*
 * Builds the navigation action that carries the chosen province, district and sub-district from
 * the sub-district picker to the postal code picker. The ActionFactory companion passes the three
 * values straight into ActionSubDistrictToPostalCode. Its arguments getter writes them into a
 * Bundle under "province", "district" and "subDistrict", and its equals, hashCode and toString all
 * cover the same three values in that order.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.data.model.SubDistrictData
import com.pttplc.EVme.R
import java.io.Serializable

class SubDistrictSelectPickerDirections {
    companion object ActionFactory {
        fun actionSubDistrictSelectPickerFragmentToPostalCodeSelectPickerFragment(
            province: ProvinceData,
            district: DistrictData,
            subDistrict: SubDistrictData
        ): NavDirections =
            ActionSubDistrictToPostalCode(
                province,
                district,
                subDistrict
            )
    }

    class ActionSubDistrictToPostalCode(
        val province: ProvinceData,
        val district: DistrictData,
        val subDistrict: SubDistrictData
    ) :
        NavDirections {
        override val actionId: Int =
            R.id.action_subDistrictSelectPickerFragment_to_postalCodeSelectPickerFragment
        override val arguments: Bundle
            get() {
                // Each read of arguments builds and fills a new Bundle; the values are written in
                // order, so a failure on a later one throws before any Bundle is returned.
                val result = Bundle()
                // Each value is stored as Parcelable when its declared class implements
                // Parcelable, else as Serializable, else the getter throws
                // UnsupportedOperationException; the check uses the class, not the object at hand.
                if (Parcelable::class.java.isAssignableFrom(ProvinceData::class.java)) {
                    result.putParcelable("province", this.province as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProvinceData::class.java)) {
                    result.putSerializable("province", this.province as Serializable)
                } else {
                    throw UnsupportedOperationException(ProvinceData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(DistrictData::class.java)) {
                    result.putParcelable("district", this.district as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DistrictData::class.java)) {
                    result.putSerializable("district", this.district as Serializable)
                } else {
                    throw UnsupportedOperationException(DistrictData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(SubDistrictData::class.java)) {
                    result.putParcelable("subDistrict", this.subDistrict as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubDistrictData::class.java)) {
                    result.putSerializable("subDistrict", this.subDistrict as Serializable)
                } else {
                    throw UnsupportedOperationException(SubDistrictData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Identity returns early; otherwise all three values must be equal, so actions that differ
         * only in sub-district are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSubDistrictToPostalCode) return false
            if (this.province != other.province) return false
            if (this.district != other.district) return false
            if (this.subDistrict != other.subDistrict) return false
            return true
        }

        /**
         * Folds the three hashes with multiplier 31: hashes 1, 2 and 3 give (31 * 1 + 2) * 31 + 3
         * = 1026.
         */
        override fun hashCode(): Int {
            var result = province.hashCode()
            result = 31 * result + district.hashCode()
            result = 31 * result + subDistrict.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionSubDistrictSelectPickerFragmentToPostalCodeSelectPickerFragment(province=$province, district=$district, subDistrict=$subDistrict)"
    }
}
