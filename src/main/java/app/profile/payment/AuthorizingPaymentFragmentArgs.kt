/*
 * Rebuilds the arguments for the authorizing payment screen from a Bundle, which must hold a
 * non-null Uri under authorizedURL and a non-null Uri array under expectedReturnURLPatterns.
 * fromBundle throws IllegalArgumentException when either key is absent or holds null, so both must
 * be put before navigating. equals, hashCode and toString treat the array by content, so instances
 * holding the same Uris in the same order are equal.
 */
package app.profile.payment

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class AuthorizingPaymentFragmentArgs(
    val authorizedURL: Uri,
    val expectedReturnURLPatterns: Array<Uri>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorizingPaymentFragmentArgs {
            // The class loader is set before reading so the Bundle can unmarshal the parcelled Uri
            // values.
            bundle.setClassLoader(AuthorizingPaymentFragmentArgs::class.java.classLoader)
            val __authorizedURL : Uri?
            if (bundle.containsKey("authorizedURL")) {
                // Uri implements Parcelable, so this check passes and the value is read with a
                // plain cast; the throw branch is only for types that are neither Parcelable nor
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __authorizedURL = bundle.get("authorizedURL") as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__authorizedURL == null) {
                    throw IllegalArgumentException("Argument \"authorizedURL\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authorizedURL\" is missing and does not have an android:defaultValue")
            }
            val __expectedReturnURLPatterns : Array<Uri>?
            if (bundle.containsKey("expectedReturnURLPatterns")) {
                // Each array element is cast to Uri, so a non-Uri element throws
                // ClassCastException here; a null array is rejected just below.
                __expectedReturnURLPatterns = bundle.getParcelableArray("expectedReturnURLPatterns")?.map { it as Uri }?.toTypedArray()
                if (__expectedReturnURLPatterns == null) {
                    throw IllegalArgumentException("Argument \"expectedReturnURLPatterns\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"expectedReturnURLPatterns\" is missing and does not have an android:defaultValue")
            }
            return AuthorizingPaymentFragmentArgs(__authorizedURL, __expectedReturnURLPatterns)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuthorizingPaymentFragmentArgs

        if (authorizedURL != other.authorizedURL) return false
        // Arrays are compared by content, so separately built arrays with equal Uris in the same
        // order still match.
        if (!expectedReturnURLPatterns.contentEquals(other.expectedReturnURLPatterns)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = authorizedURL.hashCode()
        result = 31 * result + expectedReturnURLPatterns.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "AuthorizingPaymentFragmentArgs(authorizedURL=$authorizedURL, expectedReturnURLPatterns=${expectedReturnURLPatterns.contentToString()})"
    }
}
