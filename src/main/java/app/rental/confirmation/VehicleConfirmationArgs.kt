/*
 * Holds the confirmation screen's navigation argument and rebuilds it from a Bundle. The key must
 * be present, but the value stored under it may be null.
 */
package app.rental.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationDataArgument
import java.io.Serializable

data class VehicleConfirmationArgs(
        val vehicleConfirmationDataArgument: VehicleConfirmationDataArgument?,
) : NavArgs {

    override fun toString(): String =
        "VehicleConfirmationFragmentArgs(vehicleConfirmationDataArgument=$vehicleConfirmationDataArgument)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleConfirmationArgs {
            // Sets this class loader so the stored Parcelable or Serializable value can be
            // unmarshalled into the app's own classes.
            bundle.setClassLoader(VehicleConfirmationArgs::class.java.classLoader)
            val __vehicleConfirmationDataArgument : VehicleConfirmationDataArgument?
            if (bundle.containsKey("vehicleConfirmationDataArgument")) {
                // Only Parcelable or Serializable types can be read back from a Bundle; any other
                // type raises UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(VehicleConfirmationDataArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(VehicleConfirmationDataArgument::class.java)) {
                    __vehicleConfirmationDataArgument = bundle.get("vehicleConfirmationDataArgument") as VehicleConfirmationDataArgument?
                } else {
                    throw UnsupportedOperationException(VehicleConfirmationDataArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error because there is no default; an explicit null stored
                // under the key is accepted.
                throw IllegalArgumentException("Required argument \"vehicleConfirmationDataArgument\" is missing and does not have an android:defaultValue")
            }
        	return VehicleConfirmationArgs(__vehicleConfirmationDataArgument)
        }
    }
}
