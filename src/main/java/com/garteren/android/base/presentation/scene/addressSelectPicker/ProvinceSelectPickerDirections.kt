/*
 * Builds the navigation action that carries a chosen province from the province picker to the
 * district picker. The ActionFactory companion wraps the province in ActionProvinceToDistrict,
 * whose arguments getter puts it into a fresh Bundle under the key "province" and whose equals and
 * hashCode depend only on that province.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.data.model.ProvinceData
import com.pttplc.EVme.R
import java.io.Serializable

class ProvinceSelectPickerDirections {
    companion object ActionFactory {
        fun actionProvinceSelectPickerFragmentToDistrictSelectPickerFragment(province: ProvinceData): NavDirections =
            ActionProvinceToDistrict(province)
    }

    class ActionProvinceToDistrict(val province: ProvinceData) : NavDirections {
        override val actionId: Int =
            R.id.action_provinceSelectPickerFragment_to_districtSelectPickerFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable, judged on the declared ProvinceData
                // class rather than the object; if the class implements neither, reading arguments
                // throws.
                if (Parcelable::class.java.isAssignableFrom(ProvinceData::class.java)) {
                    result.putParcelable("province", this.province as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProvinceData::class.java)) {
                    result.putSerializable("province", this.province as Serializable)
                } else {
                    throw UnsupportedOperationException(ProvinceData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionProvinceToDistrict) return false
            if (this.province != other.province) return false
            return true
        }

        /**
         * Matches equals, which compares only province, so equal actions hash alike.
         */
        override fun hashCode(): Int =
            province.hashCode()

        override fun toString(): String =
            "ActionProvinceSelectPickerFragmentToDistrictSelectPickerFragment(province=$province)"
    }
}
