/*
 * Rebuilds the typed navigation argument for the add-blue-card screen from a Bundle, and requires
 * a non-null agreement or fails at once.
 */
package app.bluecard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.data.model.AgreementResponse
import java.io.Serializable

data class AddBlueCardFragmentArgs(
    val agreement: AgreementResponse,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBlueCardFragmentArgs {
            // Set before any read, so that a parcelled agreement can be rebuilt with this class's
            // loader.
            bundle.setClassLoader(AddBlueCardFragmentArgs::class.java.classLoader)
            return if (bundle.containsKey("agreement")) {
                val agreement =
                    when {
                        // Checks at runtime that the agreement type can be stored in a Bundle at
                        // all. If it is neither Parcelable nor Serializable, reading stops with
                        // UnsupportedOperationException.
                        Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java) ||
                            Serializable::class.java.isAssignableFrom(AgreementResponse::class.java) -> bundle.get("agreement") as AgreementResponse?

                        else -> throw UnsupportedOperationException("${AgreementResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                // A key that is present but holds null is rejected in the same way as a missing
                // key.
                if (agreement == null) {
                    throw IllegalArgumentException("Argument \"agreement\" is marked as non-null but was passed a null value.")
                }
                AddBlueCardFragmentArgs(agreement)
            } else {
                throw IllegalArgumentException("Required argument \"agreement\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
