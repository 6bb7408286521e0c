/*
 * Navigation arguments for the self pickup address screen, rebuilt from a Bundle by fromBundle.
 * selfPickUpAddress is required and must be non-null. appbarTitle is optional and becomes an empty
 * string when its key is absent.
 */
package app.pickup.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.data.model.AddressResponse
import java.io.Serializable

public data class SelfPickUpAddressFragmentArgs(
  public val selfPickUpAddress: AddressResponse,
  public val appbarTitle: String
) : NavArgs {

  public companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    public fun fromBundle(bundle: Bundle): SelfPickUpAddressFragmentArgs {
      // Sets the class loader on the bundle so that this module's classes can be resolved when the
      // stored value is read back.
      bundle.classLoader = SelfPickUpAddressFragmentArgs::class.java.classLoader
      val __selfPickUpAddress : AddressResponse?
      if (bundle.containsKey("selfPickUpAddress")) {
        // This checks the AddressResponse class, not the stored value, so for a given class it
        // either always passes or always throws.
        if (Parcelable::class.java.isAssignableFrom(AddressResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressResponse::class.java)) {
          __selfPickUpAddress = bundle.get("selfPickUpAddress") as AddressResponse?
        } else {
          throw UnsupportedOperationException(AddressResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selfPickUpAddress == null) {
          throw IllegalArgumentException("Argument \"selfPickUpAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selfPickUpAddress\" is missing and does not have an android:defaultValue")
      }
      val __appbarTitle : String?
      if (bundle.containsKey("appbarTitle")) {
        __appbarTitle = bundle.getString("appbarTitle")
        // A present key holding null is rejected here. A missing key instead gets the empty
        // default below.
        if (__appbarTitle == null) {
          throw IllegalArgumentException("Argument \"appbarTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        __appbarTitle = ""
      }
      return SelfPickUpAddressFragmentArgs(__selfPickUpAddress, __appbarTitle)
    }
  }
}
