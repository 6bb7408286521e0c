/*
 * Holds the map address screen's navigation argument, rebuilt from a Bundle by fromBundle. An
 * absent key gives null.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.presentation.scene.mapAddress.model.MapAddressDataArgument
import java.io.Serializable

data class MapAddressFragmentArgs(
    val mapAddressData: MapAddressDataArgument? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapAddressFragmentArgs {
            // Sets the class loader so a Parcelable or Serializable value can be unmarshalled into
            // the app's own class.
            bundle.setClassLoader(MapAddressFragmentArgs::class.java.classLoader)
            return MapAddressFragmentArgs(
                mapAddressData = if (bundle.containsKey("mapAddressData")) {
                    // The value is read only if the argument type is Parcelable or Serializable;
                    // otherwise UnsupportedOperationException is thrown.
                    if (Parcelable::class.java.isAssignableFrom(MapAddressDataArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(MapAddressDataArgument::class.java)
                    ) {
                        // A null stored under the key also yields null here.
                        bundle["mapAddressData"] as MapAddressDataArgument?
                    } else {
                        throw UnsupportedOperationException(
                            MapAddressDataArgument::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    // A missing key falls back to the constructor default of null.
                    null
                }
            )
        }
    }
}
