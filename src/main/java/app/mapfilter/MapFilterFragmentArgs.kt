/*
 * Builds navigation arguments from a Bundle, requiring a non-null MapFilterData under the key
 * "mapFilterData" and throwing otherwise.
 */
package app.mapfilter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.charging_station.presentation.scene.mapFilter.model.MapFilterData
import java.io.Serializable
import app.util3.ValueHelpers

data class MapFilterFragmentArgs(

    val mapFilterData: MapFilterData

) : NavArgs {

    @Suppress("CanBeVal")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFilterFragmentArgs {
            // A missing key throws IllegalArgumentException before any value is read.
            if (!ValueHelpers.bundleContainsKey(MapFilterFragmentArgs::class.java, bundle, "mapFilterData")) {
                throw IllegalArgumentException("Required argument \"mapFilterData\" is missing and does not have an android:defaultValue")
            }

            // Checks MapFilterData's class rather than the stored value, so it passes or fails the
            // same way for every bundle.
            if (!Parcelable::class.java.isAssignableFrom(MapFilterData::class.java) && !Serializable::class.java.isAssignableFrom(MapFilterData::class.java)) {
                throw UnsupportedOperationException(MapFilterData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored null throws IllegalArgumentException; a value of another type fails the
            // cast with ClassCastException.
            val mapFilterData = bundle.get("mapFilterData") as MapFilterData?
                ?: throw IllegalArgumentException("Argument \"mapFilterData\" is marked as non-null but was passed a null value.")
            return MapFilterFragmentArgs(mapFilterData)
        }
    }
}
