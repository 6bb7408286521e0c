/*
 * Holds the navigation arguments for the district picker, which carry the province chosen in the
 * step before. fromBundle reads the "province" entry and throws IllegalArgumentException if the
 * key is missing or holds null, so every instance it returns has a province.
 */
package addressPicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.data.model.ProvinceData
import java.io.Serializable

data class DistrictSelectPickerArgs(
    val province: ProvinceData
) : NavArgs {

    override fun toString(): String =
        "DistrictSelectPickerFragmentArgs(province=$province)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DistrictSelectPickerArgs {
            // Set before any get so that the bundle can unparcel ProvinceData, an app class, with
            // this class's loader.
            bundle.setClassLoader(DistrictSelectPickerArgs::class.java.classLoader)
            val __province : ProvinceData?
            if (bundle.containsKey("province")) {
                // Only types a Bundle can store are accepted; any other type throws
                // UnsupportedOperationException before the value is read.
                if (Parcelable::class.java.isAssignableFrom(ProvinceData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProvinceData::class.java)) {
                    __province = bundle.get("province") as ProvinceData?
                } else {
                    throw UnsupportedOperationException(ProvinceData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__province == null) {
                    throw IllegalArgumentException("Argument \"province\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"province\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return DistrictSelectPickerArgs(__province)
        }
    }

}
