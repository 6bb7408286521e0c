/*
 * Carries the map search screen's navigation argument and rebuilds it from a Bundle, checking in
 * turn that the origin key exists, that its type can be stored in a Bundle, and that the stored
 * value is not null.
 */
package injection.mapsearch

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.charging_station.data.model.MapSearchOrigin
import app.util3.ValueHelpers
import androidx.navigation.NavArgs
import java.io.Serializable

data class MapSearchFragmentArgs(
    val origin: MapSearchOrigin
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapSearchFragmentArgs {
            // The key check comes first so that a missing argument fails with its own message
            // rather than the null-value one below.
            if (!ValueHelpers.bundleContainsKey(MapSearchFragmentArgs::class.java, bundle, "origin")) {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            } else if (!(Parcelable::class.java.isAssignableFrom(MapSearchOrigin::class.java)) && !(Serializable::class.java.isAssignableFrom(
                    MapSearchOrigin::class.java
                ))
            ) {
                throw UnsupportedOperationException(
                    MapSearchOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // A stored value of another type makes this cast throw ClassCastException, while a
                // null passes the cast and is rejected next.
                val origin = bundle.get("origin") as MapSearchOrigin?
                if (origin == null) {
                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                } else {
                    return MapSearchFragmentArgs(origin)
                }
            }
        }
    }
}
