/*
 * Carries an optional preselected province to the province picker and rebuilds it from a
 * navigation Bundle. Unlike the postal code args, this one throws nothing for a missing key or a
 * null value. Both cases produce a null province.
 */
package addressPicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.data.model.ProvinceData
import java.io.Serializable

data class ProvinceSelectPickerArgs(
  val province: ProvinceData? =null
) : NavArgs {
  override fun toString(): String {
    val bob = StringBuilder("ProvinceSelectPickerFragmentArgs(")
    bob.append("province=")
        .append(this.province)
    bob.append(")")
    return bob.toString()
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProvinceSelectPickerArgs {
      // Setting the class loader first lets the stored ProvinceData be unmarshalled.
      bundle.setClassLoader(ProvinceSelectPickerArgs::class.java.classLoader)
      var __province : ProvinceData?
      if (bundle.containsKey("province")) {
        // Throws only when ProvinceData itself implements neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(ProvinceData::class.java) ||
            Serializable::class.java.isAssignableFrom(ProvinceData::class.java)) {
          __province = bundle.get("province") as ProvinceData?
        } else {
          throw UnsupportedOperationException(ProvinceData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key falls back to the same null default as the constructor.
        __province = null
      }
      return ProvinceSelectPickerArgs(
          __province
      )
    }
  }
}
