/*
 * Rebuilds the vehicle feature detail screen's navigation arguments from a Bundle, reading one
 * optional selling product under "sellingProduct". fromBundle leaves the field null when
 * ValueHelpers.bundleContainsKey reports no such key.
 */
package rental.vehiclefeature

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util3.ValueHelpers
import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse
import java.io.Serializable

data class VehicleFeatureDetailFragmentArgs(
    val sellingProduct: SellingProductResponse? = null
) : NavArgs {
    companion object VehicleFeatureArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleFeatureDetailFragmentArgs {
            val tmpSellingProduct : SellingProductResponse?
            if (ValueHelpers.bundleContainsKey(VehicleFeatureDetailFragmentArgs::class.java, bundle, "sellingProduct")) {
                // This type check runs at runtime on every call. A product type that is neither
                // Parcelable nor Serializable makes every present key throw instead of being read.
                if (Parcelable::class.java.isAssignableFrom(SellingProductResponse::class.java) || Serializable::class.java.isAssignableFrom(SellingProductResponse::class.java)) {
                    // A stored null passes the nullable cast. A value of another type throws
                    // ClassCastException.
                    tmpSellingProduct = bundle.get("sellingProduct") as SellingProductResponse?
                } else {
                    throw UnsupportedOperationException(SellingProductResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpSellingProduct = null
            }

            return VehicleFeatureDetailFragmentArgs(
                sellingProduct = tmpSellingProduct
            )
        }
    }
}
