/*
 * Holds the navigation arguments for the sub-district picker, which carry the province and
 * district chosen earlier. fromBundle checks province first and district second, in the same way
 * for each: a missing key or a null value throws IllegalArgumentException, and a type a Bundle
 * cannot store throws UnsupportedOperationException. Because province is checked first, a bundle
 * that lacks both keys reports only province as missing.
 */
package addressPicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.data.model.ProvinceData
import java.io.Serializable

data class SubDistrictSelectPickerArgs(
    val province: ProvinceData,
    val district: DistrictData
) : NavArgs {

    override fun toString(): String =
        "SubDistrictSelectPickerFragmentArgs(province=$province, district=$district)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubDistrictSelectPickerArgs {
            // Set before any get so that the bundle can unparcel ProvinceData and DistrictData
            // with the app's class loader.
            bundle.setClassLoader(SubDistrictSelectPickerArgs::class.java.classLoader)
            val __province : ProvinceData?
            if (bundle.containsKey("province")) {
                // Enums also pass this check, because every Java enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(ProvinceData::class.java) || Serializable::class.java.isAssignableFrom(ProvinceData::class.java)) {
                    __province = bundle.get("province") as ProvinceData?
                } else {
                    throw UnsupportedOperationException(ProvinceData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key is present, so a null here means that null was stored explicitly.
                if (__province == null) {
                    throw IllegalArgumentException("Argument \"province\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"province\" is missing and does not " +
                        "have an android:defaultValue")
            }
            val __district : DistrictData?
            if (bundle.containsKey("district")) {
                if (Parcelable::class.java.isAssignableFrom(DistrictData::class.java) ||
                        Serializable::class.java.isAssignableFrom(DistrictData::class.java)) {
                    __district = bundle.get("district") as DistrictData?
                } else {
                    throw UnsupportedOperationException(DistrictData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__district == null) {
                    throw IllegalArgumentException("Argument \"district\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"district\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return SubDistrictSelectPickerArgs(__province, __district)
        }
    }

}
