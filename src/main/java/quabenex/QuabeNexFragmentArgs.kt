/*
 * Builds the fragment's navigation arguments from a Bundle: a required, non-null sessionId and an
 * optional isShowCloseButton flag.
 */
package quabenex

import android.os.Bundle
import androidx.navigation.NavArgs

data class EvChargingStationQuabeNexFragmentArgs(
    val sessionId : String,
    val isShowCloseButton: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EvChargingStationQuabeNexFragmentArgs {
            // The class loader is set before any reads so that the bundle's values can be
            // unparcelled with this class's loader.
            bundle.setClassLoader(EvChargingStationQuabeNexFragmentArgs::class.java.classLoader)
            val __sessionId : String
            val __isShowCloseButton: Boolean
            // An absent flag defaults to true, so the close button shows unless a caller passes
            // false.
            if (bundle.containsKey("isShowCloseButton")) {
                __isShowCloseButton = bundle.getBoolean("isShowCloseButton")
            } else {
                __isShowCloseButton = true
            }
            // A missing sessionId key or a null value throws IllegalArgumentException right here.
            if (bundle.containsKey("sessionId")) {
                __sessionId = bundle.getString("sessionId") ?: throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
            }
            return EvChargingStationQuabeNexFragmentArgs(__sessionId, __isShowCloseButton)
        }
    }
}
