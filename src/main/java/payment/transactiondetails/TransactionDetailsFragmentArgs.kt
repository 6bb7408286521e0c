/*
 * Reads the two required string arguments of the transaction details screen from a navigation
 * Bundle into an immutable pair of values, failing fast instead of producing a partial object.
 */
package payment.transactiondetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransactionDetailsFragmentArgs(val paymentId: String, val merchant: String) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionDetailsFragmentArgs {
            // Setting the class loader before reading lets the Bundle unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(TransactionDetailsFragmentArgs::class.java.classLoader)
            val __paymentId : String?
            if (bundle.containsKey("paymentId")) {
                __paymentId = bundle.getString("paymentId")
                if (__paymentId == null) {
                    throw IllegalArgumentException("Argument \"paymentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentId\" is missing and does not have an android:defaultValue")
            }
            val __merchant : String?
            if (bundle.containsKey("merchant")) {
                __merchant = bundle.getString("merchant")
                if (__merchant == null) {
                    throw IllegalArgumentException("Argument \"merchant\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"merchant\" is missing and does not have an android:defaultValue")
            }
            return TransactionDetailsFragmentArgs(__paymentId, __merchant)
        }
    }
}
