/*
 * Holds the single navigation argument for the booking confirmation screen and rebuilds it from a
 * Bundle. fromBundle requires the key transportToConfirmationDataModel to be present and non-null,
 * and throws IllegalArgumentException otherwise.
 */
package app.transport.confirmation

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.transport.presentation.scene.main.model.TransportToConfirmationDataModel
import java.io.Serializable
import androidx.navigation.NavArgs

data class BookingConfirmationFragmentArgs(
  val transportToConfirmationDataModel: TransportToConfirmationDataModel
) : NavArgs {
  companion object {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookingConfirmationFragmentArgs {
      // Setting the class loader first lets the bundle unparcel the model class when it is read.
      bundle.classLoader = BookingConfirmationFragmentArgs::class.java.classLoader
      val __model : TransportToConfirmationDataModel?
      if (bundle.containsKey("transportToConfirmationDataModel")) {
        // The type check runs against the class itself, so its outcome is fixed per build. A model
        // that is neither Parcelable nor Serializable makes every call that finds the key throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(TransportToConfirmationDataModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TransportToConfirmationDataModel::class.java)) {
          __model = bundle.get("transportToConfirmationDataModel") as TransportToConfirmationDataModel?
        } else {
          throw UnsupportedOperationException(TransportToConfirmationDataModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__model == null) {
          throw IllegalArgumentException("""Argument "transportToConfirmationDataModel" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transportToConfirmationDataModel\" is missing and does not have an android:defaultValue")
      }
      return BookingConfirmationFragmentArgs(__model)
    }
  }
}
