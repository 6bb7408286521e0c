/*
 * Holds the single required protection argument for the vehicle cover detail screen and rebuilds
 * it from a Bundle through fromBundle. The value comes from the "protection" key and has no
 * fallback, so every bundle must supply a non-null VehicleProtectionContent.
 */
package app.di.vehiclecover

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionContent
import java.io.Serializable

data class VehicleCoverDetailFragmentArgs(
    val protection: VehicleProtectionContent
) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleCoverDetailFragmentArgs {
            // Set before reading so that the Parcelable or Serializable protection object is
            // recreated with this app's class loader.
            bundle.classLoader = VehicleCoverDetailFragmentArgs::class.java.classLoader
            val __vehicleProtectionContent : VehicleProtectionContent?
            if (bundle.containsKey("protection")) {
                if (Parcelable::class.java.isAssignableFrom(VehicleProtectionContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(VehicleProtectionContent::class.java)) {
                    __vehicleProtectionContent = bundle.get("protection") as VehicleProtectionContent?
                } else {
                    throw UnsupportedOperationException(VehicleProtectionContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"protection\" is missing and does not have an android:defaultValue")
            }
            // Catches a key that is present but holds null, which the branch above lets through; a
            // missing key has already thrown.
            if (__vehicleProtectionContent == null) {
                throw IllegalArgumentException("Argument \"protection\" is marked as non-null but was passed a null value.")
            }
            return VehicleCoverDetailFragmentArgs(__vehicleProtectionContent)
        }
    }
}
