/*
 * Holds the single navigation argument for the vehicle selection screen and rebuilds it from a
 * Bundle. fromBundle requires the "selectAction" key and reads it as a SelectAction. It rejects a
 * missing key or a null value with IllegalArgumentException.
 */
package evcharging.vehicle.args

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.ev_charging_station.presentation.model.SelectAction
import java.io.Serializable
import androidx.navigation.NavArgs

data class VehicleSelectionArgs(val selectAction: SelectAction) : NavArgs {

    /**
     * The text names VehicleSelectionFragmentArgs rather than this class's own name.
     */
    override fun toString(): String = "VehicleSelectionFragmentArgs(selectAction=$selectAction)"

    companion object VehicleSelectionArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleSelectionArgs {
            // The class loader is set before reading, so the bundle can unparcel the app's
            // SelectAction class.
            bundle.classLoader = VehicleSelectionArgs::class.java.classLoader
            if (!bundle.containsKey("selectAction")) {
                throw IllegalArgumentException("Required argument \"selectAction\" is missing and does not have an android:defaultValue")
            }
            // This check looks at the class, not the value, so it gives the same answer on every
            // call. If SelectAction is neither Parcelable nor Serializable, each call throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(SelectAction::class.java) ||
                Serializable::class.java.isAssignableFrom(SelectAction::class.java)
            ) {
                // A stored null reaches the elvis branch and throws, while a value of another type
                // fails the cast with ClassCastException.
                val selectAction = bundle.get("selectAction") as SelectAction?
                    ?: throw IllegalArgumentException("Argument \"selectAction\" is marked as non-null but was passed a null value.")
                return VehicleSelectionArgs(selectAction)
            } else {
                throw UnsupportedOperationException(SelectAction::class.java.name.plus(" must implement Parcelable or Serializable or must be an Enum."))
            }
        }
    }
}
