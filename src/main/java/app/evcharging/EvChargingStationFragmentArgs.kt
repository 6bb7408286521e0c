/*
 * Holds the two optional navigation arguments of the charging station screen and rebuilds them
 * from a Bundle. Both default to null, and a key missing from the bundle also yields null, so
 * callers must handle either argument being absent. Equality, hash and string form cover both
 * fields.
 */
package app.evcharging

import android.os.Bundle
import androidx.navigation.NavArgs
import app.util3.ValueHelpers

data class EvChargingStationFragmentArgs(public val screen: String?=null, public val locationUrl: String?=null) : NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvChargingStationFragmentArgs) return false
        if (screen != other.screen) return false
        if (locationUrl != other.locationUrl) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = 0
        // This is the usual 31-multiplier scheme, and a null field adds 0. With both fields null,
        // the hash is 0.
        result = 31 * result + (screen?.hashCode() ?: 0)
        result = 31 * result + (locationUrl?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = "EvChargingStationFragmentArgs(screen=${screen}, locationUrl=${locationUrl})"

    public companion object EvChargingStationFragmentArgsFactory {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EvChargingStationFragmentArgs {
            val __screen : String?
            if (ValueHelpers.bundleContainsKey(EvChargingStationFragmentArgs::class.java, bundle,
                    "screen")) {
                __screen = bundle.getString("screen")
            } else {
                __screen = null
            }
            val __locationUrl : String?
            if (bundle.containsKey("locationUrl")) {
                __locationUrl = bundle.getString("locationUrl")
            } else {
                __locationUrl = null
            }
            return EvChargingStationFragmentArgs(__screen, __locationUrl)
        }
    }
}
