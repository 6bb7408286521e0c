/*
 * Carries the province, district and sub-district that must all be chosen before the postal code
 * picker opens, and rebuilds them from a navigation Bundle. fromBundle reads the three keys in a
 * fixed order: province, then district, then subDistrict. Each key must be present and non-null,
 * or an exception names it. toString prints every field, so the result is only as readable as each
 * data class's own toString.
 */
package addressPicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.data.model.SubDistrictData
import java.io.Serializable

data class PostalCodeSelectPickerArgs(
  val province: ProvinceData,
  val district: DistrictData,
  val subDistrict: SubDistrictData
) : NavArgs {
  /**
   * Builds "PostalCodeSelectPickerFragmentArgs(province=…, district=…, subDistrict=…)" by
   * appending each field's own string form in declaration order.
   */
  override fun toString(): String {
    val bob = StringBuilder("PostalCodeSelectPickerFragmentArgs(")
    bob.append("province=")
        .append(this.province)
        .append(", ")
    bob.append("district=")
        .append(this.district)
        .append(", ")
    bob.append("subDistrict=")
        .append(this.subDistrict)
    bob.append(")")
    return bob.toString()
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PostalCodeSelectPickerArgs {
      // The bundle gets this class's loader before any read, so that custom Parcelable or
      // Serializable values can be unmarshalled when they are first accessed.
      bundle.setClassLoader(PostalCodeSelectPickerArgs::class.java.classLoader)
      val __province : ProvinceData?
      if (bundle.containsKey("province")) {
        // The check runs on the declared class, not on the stored object. It throws only if
        // ProvinceData implements neither interface. A stored value of some other type fails later
        // at the cast.
        if (Parcelable::class.java.isAssignableFrom(ProvinceData::class.java) ||
            Serializable::class.java.isAssignableFrom(ProvinceData::class.java)) {
          __province = bundle.get("province") as ProvinceData?
        } else {
          throw UnsupportedOperationException(ProvinceData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key, because the
        // property is non-null.
        if (__province == null) {
          throw IllegalArgumentException("Argument \"province\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"province\" is missing and does not have an android:defaultValue")
      }
      // Checked only after province succeeds, so a bundle missing both keys reports province
      // first.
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
          throw IllegalArgumentException("Argument \"district\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"district\" is missing and does not have an android:defaultValue")
      }
      // Same rules as the two keys above; subDistrict is validated last.
      val __subDistrict : SubDistrictData?
      if (bundle.containsKey("subDistrict")) {
        if (Parcelable::class.java.isAssignableFrom(SubDistrictData::class.java) ||
            Serializable::class.java.isAssignableFrom(SubDistrictData::class.java)) {
          __subDistrict = bundle.get("subDistrict") as SubDistrictData?
        } else {
          throw UnsupportedOperationException(SubDistrictData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__subDistrict == null) {
          throw IllegalArgumentException("Argument \"subDistrict\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subDistrict\" is missing and does not have an android:defaultValue")
      }
      // Every branch that leaves a local null has thrown by now, so smart casts pass all three as
      // non-null.
      return PostalCodeSelectPickerArgs(
          __province,
          __district,
          __subDistrict
      )
    }
  }
}
