/*
 * Carries the two required string arguments of the delete-account confirmation screen as a
 * Navigation NavArgs value. fromBundle either returns an instance holding both non-null strings or
 * throws IllegalArgumentException when a key is absent or maps to null. equals, hashCode and
 * toString depend only on those two strings, so two instances with equal strings compare equal.
 */
package deleteaccount2

import android.os.Bundle
import androidx.navigation.NavArgs
import app.util3.ValueHelpers

class DeleteAccountConfirmFragmentArgs(
        val reasonValue: String,
        val otherValue: String) : NavArgs {

    companion object {
        /**
         * The reasonValue key is checked through ValueHelpers.bundleContainsKey and the otherValue
         * key with Bundle.containsKey. Either check failing throws before that value is read.
         */
        @JvmStatic
        fun fromBundle(bundle : Bundle) : DeleteAccountConfirmFragmentArgs{
            
            //reasonValue
            if(!ValueHelpers.bundleContainsKey(DeleteAccountConfirmFragmentArgs::class.java, bundle, "reasonValue")) {
                throw IllegalArgumentException("Required argument \"reasonValue\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null still fails here, because getString returns
            // null and the elvis branch throws.
            val reasonValue : String = bundle.getString("reasonValue") ?: throw IllegalArgumentException("Argument \"reasonValue\" is marked as non-null but was passed a null value.")
            
            
            //otherValue
            if(!bundle.containsKey("otherValue")) {
                throw IllegalArgumentException("Required argument \"otherValue\" is missing and does not have an android:defaultValue")
            }
            val otherValue : String = bundle.getString("otherValue") ?: throw IllegalArgumentException("Argument \"otherValue\" is marked as non-null but was passed a null value.")
            
            return DeleteAccountConfirmFragmentArgs(reasonValue, otherValue)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteAccountConfirmFragmentArgs) return false

        if (reasonValue != other.reasonValue) return false
        if (otherValue != other.otherValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reasonValue.hashCode()
        // Combines both fields with the multiplier 31, matching equals, which compares exactly
        // these two fields.
        result = 31 * result + otherValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeleteAccountConfirmFragmentArgs(reasonValue=$reasonValue, otherValue=$otherValue)"
    }
}
