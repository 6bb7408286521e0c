/*
 * Holds the country picker's navigation arguments and rebuilds them from a Bundle. fromBundle
 * reads each key only if it is present, so a missing flag becomes false and a missing country
 * becomes null.
 */
package app.countrypicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.presentation.model.CountryCodeModel
import java.io.Serializable

data class CountrySelectPickerFragmentArgs(
    val isUpdateNumber: Boolean = false,
    val isFromPayment: Boolean = false,
    val selectedCountry: CountryCodeModel? = null,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CountrySelectPickerFragmentArgs {
            // The class loader is set first so a Parcelable CountryCodeModel can be unmarshalled
            // from the bundle.
            bundle.setClassLoader(CountrySelectPickerFragmentArgs::class.java.classLoader)
            val isUpdateNumber = if (bundle.containsKey("isUpdateNumber")) {
                bundle.getBoolean("isUpdateNumber")
            } else {
                false
            }
            val isFromPayment = if (bundle.containsKey("isFromPayment")) {
                bundle.getBoolean("isFromPayment")
            } else {
                false
            }
            val selectedCountry = if (bundle.containsKey("selectedCountry")) {
                // The model class must implement Parcelable or Serializable, or fromBundle throws
                // UnsupportedOperationException before reading the value.
                if (!Parcelable::class.java.isAssignableFrom(CountryCodeModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        CountryCodeModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CountryCodeModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null yields a null country, and a value of
                // another type fails the cast with ClassCastException.
                bundle.get("selectedCountry") as CountryCodeModel?
            } else {
                null
            }
            return CountrySelectPickerFragmentArgs(isUpdateNumber, isFromPayment, selectedCountry)
        }
    }
}
