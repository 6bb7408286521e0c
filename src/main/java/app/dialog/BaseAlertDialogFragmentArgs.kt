/*
 * Carries an optional NetworkException as navigation arguments, rebuilt from a Bundle by
 * fromBundle. A missing key yields null, and a present one is cast to NetworkException.
 */
package app.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.common.model.NetworkException
import java.io.Serializable

data class BaseAlertDialogFragmentArgs(
  val networkException: NetworkException? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BaseAlertDialogFragmentArgs {
      // Sets the class loader so a Parcelable or Serializable value stored in the bundle can be
      // unmarshalled into this app's classes.
      bundle.classLoader = BaseAlertDialogFragmentArgs::class.java.classLoader
      val __networkException : NetworkException?
      if (bundle.containsKey("networkException")) {
        // The check is on the class, not on the stored value, so for every bundle holding the key
        // it either always passes or always throws.
        if (Parcelable::class.java.isAssignableFrom(NetworkException::class.java) ||
            Serializable::class.java.isAssignableFrom(NetworkException::class.java)) {
          __networkException = bundle.get("networkException") as NetworkException?
        } else {
          throw UnsupportedOperationException(NetworkException::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __networkException = null
      }
      return BaseAlertDialogFragmentArgs(__networkException)
    }
  }
}
