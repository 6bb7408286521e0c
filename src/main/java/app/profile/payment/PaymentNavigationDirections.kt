/*
 * Defines two navigation actions and the argument Bundles they carry. One goes from the profile
 * screen to the custom authorizing payment screen with a Uri and a Uri array. The other goes from
 * the update payment screen to the country picker with two flags and an optional country. The
 * companion factories return these as NavDirections. AuthorizingPaymentFragmentArgs.fromBundle
 * reads the first action's keys back, so the key names in both files must match.
 */
package app.profile.payment

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.presentation.model.CountryCodeModel
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * The private constructor means the class cannot be built from outside; it only groups the action
 * types and their factories.
 */
class PaymentNavigationDirections private constructor() {
    class ActionProfileFragmentToCustomAuthorizingPaymentFragment(
        val authorizedURL: Uri,
        val expectedReturnURLPatterns: Array<Uri>
    ) : NavDirections {
        /**
         * This is the resource id of the graph action that the navigator uses to resolve the
         * destination.
         */
        override val actionId: Int = R.id.action_profileFragment_to_customAuthorizingPaymentFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uri implements Parcelable, so the first branch stores it; the Serializable and
                // throw branches exist for other types and are not reached for Uri.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putParcelable("authorizedURL", this.authorizedURL as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putSerializable("authorizedURL", this.authorizedURL as Serializable)
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Stored as a Parcelable array, which fromBundle reads back with
                // getParcelableArray before casting each element to Uri.
                result.putParcelableArray("expectedReturnURLPatterns",
                        this.expectedReturnURLPatterns)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionProfileFragmentToCustomAuthorizingPaymentFragment

            if (authorizedURL != other.authorizedURL) return false
            if (!expectedReturnURLPatterns.contentEquals(other.expectedReturnURLPatterns)) return false

            return true
        }

        /**
         * The URL hash is multiplied by 31 and the array's content hash is added, so instances
         * that are equal by content hash equally.
         */
        override fun hashCode(): Int {
            var result = authorizedURL.hashCode()
            result = 31 * result + expectedReturnURLPatterns.contentHashCode()
            return result
        }

        override fun toString(): String {
            return "ActionProfileFragmentToCustomAuthorizingPaymentFragment(authorizedURL=$authorizedURL, expectedReturnURLPatterns=${expectedReturnURLPatterns.contentToString()})"
        }
    }

    companion object {
        @JvmStatic
        fun actionProfileFragmentToCustomAuthorizingPaymentFragment(
            authorizedURL: Uri,
            expectedReturnURLPatterns: Array<Uri>
        ):
                NavDirections =
            ActionProfileFragmentToCustomAuthorizingPaymentFragment(authorizedURL, expectedReturnURLPatterns)

        /**
         * Every parameter defaults to false or null, so callers name only what they set;
         * CountrySelectNavigator passes isFromPayment = true and a country or null.
         */
        @JvmStatic
        fun actionUpdatePaymentFragmentToCountrySelectPickerFragment(
            isUpdateNumber: Boolean = false,
            isFromPayment: Boolean = false,
            selectedCountry: CountryCodeModel? = null
        ): NavDirections =
            ActionUpdatePaymentFragmentToCountrySelectPickerFragment(isUpdateNumber = isUpdateNumber, isFromPayment = isFromPayment, selectedCountry = selectedCountry)
    }

    class ActionUpdatePaymentFragmentToCountrySelectPickerFragment(
        val isUpdateNumber: Boolean = false,
        val isFromPayment: Boolean = false,
        val selectedCountry: CountryCodeModel? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_updatePaymentFragment_to_countrySelectPickerFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isUpdateNumber", this.isUpdateNumber)
                result.putBoolean("isFromPayment", this.isFromPayment)
                // A null selectedCountry is still put under the key as null; if CountryCodeModel
                // were neither Parcelable nor Serializable, the key would be left out silently
                // instead of throwing as the other action does.
                if (Parcelable::class.java.isAssignableFrom(CountryCodeModel::class.java)) {
                    result.putParcelable("selectedCountry", this.selectedCountry as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CountryCodeModel::class.java)) {
                    result.putSerializable("selectedCountry", this.selectedCountry as Serializable?)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionUpdatePaymentFragmentToCountrySelectPickerFragment

            if (isUpdateNumber != other.isUpdateNumber) return false
            if (isFromPayment != other.isFromPayment) return false
            if (selectedCountry != other.selectedCountry) return false

            return true
        }

        override fun hashCode(): Int {
            var result = isUpdateNumber.hashCode()
            result = 31 * result + isFromPayment.hashCode()
            // A null country adds 0. For example, isUpdateNumber false and isFromPayment true with
            // no country: Boolean hashes are 1237 for false and 1231 for true, so 31*1237+1231 =
            // 39578, and 39578*31+0 = 1226918.
            result = 31 * result + (selectedCountry?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionUpdatePaymentFragmentToCountrySelectPickerFragment(isUpdateNumber=$isUpdateNumber, isFromPayment=$isFromPayment, selectedCountry=$selectedCountry)"
        }
    }
}
