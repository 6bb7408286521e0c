/*
 * Holds the single navigation argument for the address note screen and rebuilds it from a Bundle.
 * fromBundle accepts the Bundle only when ValueHelpers.bundleContainsKey reports a "noteText" key
 * whose string is non-null. A missing key or a null value throws IllegalArgumentException, so
 * noteText is never null.
 */
package app.address.note

import android.os.Bundle
import androidx.navigation.NavArgs
import app.util3.ValueHelpers

data class AddressNoteFragmentArgs(
    val noteText: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressNoteFragmentArgs {
      val __noteText : String?
      if (ValueHelpers.bundleContainsKey(AddressNoteFragmentArgs::class.java, bundle, "noteText")) {
        __noteText = bundle.getString("noteText")
        if (__noteText == null) {
          throw IllegalArgumentException("Argument \"noteText\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"noteText\" is missing and does not have an android:defaultValue")
      }
      return AddressNoteFragmentArgs(__noteText)
    }
  }
}
