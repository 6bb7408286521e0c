/*
 * Navigation arguments for the vehicle detail screen, holding a single required
 * VehicleDetailDataArgument. fromBundle rebuilds them from a Bundle and throws rather than return
 * an object without that argument.
 */
package app.rental.vehicledetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util3.ValueHelpers
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailDataArgument
import java.io.Serializable

data class VehicleDetailFragmentArgs(
    val vehicleDetailData: VehicleDetailDataArgument

) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleDetailFragmentArgs {

            var vehicleDetailData: VehicleDetailDataArgument?
            if (ValueHelpers.bundleContainsKey(
                        VehicleDetailFragmentArgs::class.java,
                        bundle,
                        "vehicleDetailData"
                    )
            ) {
                // Checks the declared type, not the stored value, so it throws
                // UnsupportedOperationException only if VehicleDetailDataArgument implements
                // neither Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(VehicleDetailDataArgument::class.java) && !Serializable::class.java.isAssignableFrom(
                        VehicleDetailDataArgument::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        VehicleDetailDataArgument::class.java.name.plus(
                            " must implement Parcelable or Serializable or must be an Enum."
                        )
                    )
                }
                // A stored value of another type fails this cast with ClassCastException, while a
                // stored null passes it and is rejected below.
                vehicleDetailData =
                    bundle.get("vehicleDetailData") as VehicleDetailDataArgument?
                if (vehicleDetailData == null) {
                    throw IllegalArgumentException("Argument \"vehicleDetailData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleDetailData\" is missing and does not have an android:defaultValue")
            }
            // The !! cannot fail here, because every path that leaves the value null has already
            // thrown.
            return VehicleDetailFragmentArgs(vehicleDetailData!!)
        }
    }
}
