/*
 * Holds the navigation arguments for the voucher details screen and rebuilds them from a Bundle.
 * fromBundle demands non-null fromScreen and voucherCode, throwing IllegalArgumentException when
 * either key is absent or maps to null, while voucherDetail is optional and stays null when its
 * key is missing.
 */
package payment.voucher.lambda

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util3.ValueHelpers
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import java.io.Serializable

data class VoucherDetailsFragmentArgs(
    val fromScreen: String,
    val voucherCode: String,
    val voucherDetail: VoucherDetailV2Response?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoucherDetailsFragmentArgs {
            // The fromScreen presence check goes through ValueHelpers.bundleContainsKey, while
            // voucherCode and voucherDetail use bundle.containsKey directly.
            if (!ValueHelpers.bundleContainsKey(VoucherDetailsFragmentArgs::class.java, bundle, "fromScreen")) {
                throw IllegalArgumentException(
                    "Required argument \"fromScreen\" is missing and does not have an " +
                            "android:defaultValue"
                )
            }

            // A key that exists but holds null still fails here; for example, fromScreen put as
            // null gives the non-null error rather than the missing-argument one.
            val fromScreen: String? = bundle.getString("fromScreen")
            if (fromScreen == null) {
                throw IllegalArgumentException(
                    "Argument \"fromScreen\" is marked as non-null but was " +
                            "passed a null value."
                )
            }
            if (!bundle.containsKey("voucherCode")) {
                throw IllegalArgumentException(
                    "Required argument \"voucherCode\" is missing and does not have an " +
                            "android:defaultValue"
                )
            }
            val voucherCode: String? = bundle.getString("voucherCode")
            if (voucherCode == null) {
                throw IllegalArgumentException(
                    "Argument \"voucherCode\" is marked as non-null but was " +
                            "passed a null value."
                )
            }
            var voucherDetail: VoucherDetailV2Response? = null
            if (bundle.containsKey("voucherDetail")) {
                when {
                    // This tests the class, not the stored value, so for a given
                    // VoucherDetailV2Response it always takes the same branch; the cast to a
                    // nullable type lets a stored null pass through, while a value of another type
                    // fails with ClassCastException.
                    Parcelable::class.java.isAssignableFrom(VoucherDetailV2Response::class.java)
                            || Serializable::class.java.isAssignableFrom(
                        VoucherDetailV2Response::class.java
                    ) -> voucherDetail =
                        bundle.get("voucherDetail") as VoucherDetailV2Response?

                    else -> throw UnsupportedOperationException(
                        VoucherDetailV2Response::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
            }

            return VoucherDetailsFragmentArgs(
                fromScreen,
                voucherCode,
                voucherDetail
            )
        }
    }
}
