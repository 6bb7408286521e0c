/*
 * Holds the pickup location selector's navigation arguments and rebuilds them from a Bundle.
 * fromBundle requires the "serviceLocation" key, reads it only if its type is Parcelable or
 * Serializable, and rejects a null value; "selectPickUpLocation" is optional and becomes null when
 * its key is absent. Missing or null required data raises IllegalArgumentException, and a type
 * that is neither Parcelable nor Serializable raises UnsupportedOperationException.
 */
package transport.pickup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.transport.data.model.ServiceLocationResponse
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.model.PickUpLocationAirportModel
import app.util3.ValueHelpers
import java.io.Serializable

data class PickupLocationSelectorFragmentArgs(
    val serviceLocation: ServiceLocationResponse,
    val selectPickUpLocation: PickUpLocationAirportModel?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickupLocationSelectorFragmentArgs {
            val hasServiceLocation = ValueHelpers.hasArgument(
                PickupLocationSelectorFragmentArgs::class.java,
                bundle,
                "serviceLocation"
            )
            if (!hasServiceLocation) {
                throw IllegalArgumentException("Required argument \"serviceLocation\" is missing and does not have an android:defaultValue")
            }
            // The checks test the declared class, not the stored value, so for these fixed types
            // every call takes the same branch.
            val serviceLocationArg = if (Parcelable::class.java.isAssignableFrom(ServiceLocationResponse::class.java) ||
                Serializable::class.java.isAssignableFrom(ServiceLocationResponse::class.java)
            ) {
                bundle.get("serviceLocation") as ServiceLocationResponse?
            } else {
                throw UnsupportedOperationException(
                    "${ServiceLocationResponse::class.java.getName()} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null passes the presence check above, so this
            // separate check is what rejects it.
            if (serviceLocationArg == null) {
                throw IllegalArgumentException("Argument \"serviceLocation\" is marked as non-null but was passed a null value.")
            }
            val hasSelectPickUpLocation = bundle.containsKey("selectPickUpLocation")
            // A key present with a null value also yields null, since the cast allows a nullable
            // result; unlike serviceLocation, no null check follows.
            val pickupLocationArg = if (hasSelectPickUpLocation) {
                if (Parcelable::class.java.isAssignableFrom(PickUpLocationAirportModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(PickUpLocationAirportModel::class.java)
                ) {
                    bundle.get("selectPickUpLocation") as PickUpLocationAirportModel?
                } else {
                    throw UnsupportedOperationException(
                        "${PickUpLocationAirportModel::class.java.getName()} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            return PickupLocationSelectorFragmentArgs(
                serviceLocation = serviceLocationArg,
                selectPickUpLocation = pickupLocationArg
            )
        }
    }
}
