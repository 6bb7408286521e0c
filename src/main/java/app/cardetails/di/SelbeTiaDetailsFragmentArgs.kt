/*
 * Holds the navigation arguments for the details fragment, which are a single required car model.
 * fromBundle rebuilds them from a Bundle, setting the class loader first so the stored object can
 * be read back. It throws instead of returning when the value is missing, null, or of a type that
 * is neither Parcelable nor Serializable.
 */
package app.cardetails.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.car_rental.data.model.CarModelResponse
import java.io.Serializable

data class SelbeTiaDetailsFragmentArgs(
    val carModel: CarModelResponse
) : NavArgs {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelbeTiaDetailsFragmentArgs {
            bundle.setClassLoader(SelbeTiaDetailsFragmentArgs::class.java.classLoader)
            val __carModel : CarModelResponse?
            if (bundle.containsKey("carModel")) {
                // The check looks at the declared class, not the stored object, so for a given
                // build it either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(CarModelResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
                    __carModel = bundle.get("carModel") as CarModelResponse?
                } else {
                    throw UnsupportedOperationException(CarModelResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, only
                // with a different message.
                if (__carModel == null) {
                    throw IllegalArgumentException("Argument \"carModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"carModel\" is missing and does not have an android:defaultValue")
            }
            return SelbeTiaDetailsFragmentArgs(__carModel)
        }
    }
}
