/*
 * Builds the navigation action that carries a chosen province and district from the district
 * picker to the sub-district picker. The ActionFactory companion wraps both values in
 * ActionDistrictToSubDistrict, whose actionId names the graph action and whose arguments getter
 * packs the values into a Bundle under the keys "province" and "district". Equality and hashing
 * use both values, so two actions built from equal data are interchangeable.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.data.model.ProvinceData
import com.pttplc.EVme.R
import java.io.Serializable

class AddressSelectPickerDirections {
    companion object ActionFactory {
        fun actionDistrictSelectPickerFragmentToSubDistrictSelectPickerFragment(
            province: ProvinceData,
            district: DistrictData
        ): NavDirections =
            ActionDistrictToSubDistrict(
                province,
                district
            )
    }

    class ActionDistrictToSubDistrict(val province: ProvinceData, val district: DistrictData) :
        NavDirections {
        override val actionId: Int =
            R.id.action_districtSelectPickerFragment_to_subDistrictSelectPickerFragment
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so callers never share one
                // another's Bundle.
                val result = Bundle()
                // The checks test the declared classes, not the runtime objects, and the
                // Parcelable branch wins when a type implements both; if a type implements
                // neither, reading arguments throws UnsupportedOperationException instead of
                // returning a partial Bundle.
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
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionDistrictToSubDistrict) return false
            if (this.province != other.province) return false
            if (this.district != other.district) return false
            return true
        }

        override fun hashCode(): Int {
            var result = province.hashCode()
            // Combines the two hashes with multiplier 31: province hash 1 and district hash 2 give
            // 31 * 1 + 2 = 33, while the swapped pair gives 63, so the order of the values
            // matters.
            result = 31 * result + district.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionDistrictSelectPickerFragmentToSubDistrictSelectPickerFragment(province=$province, district=$district)"
    }
}
