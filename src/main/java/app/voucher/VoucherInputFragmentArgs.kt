/*
 * Rebuilds the voucher input screen's navigation arguments from a Bundle. Only origin is required:
 * it must be present, non-null, and of a Parcelable or Serializable type, or an exception is
 * thrown. The two boolean flags fall back to false when their keys are absent.
 */
package app.voucher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util3.ValueHelpers
import com.garteren.android.car_rental.common.VoucherOrigin
import java.io.Serializable

data class VoucherInputFragmentArgs(
    val origin: VoucherOrigin,
    val isShowIconClose: Boolean,
    val fromVoucherDetails: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoucherInputFragmentArgs {
            // Read before origin is validated, but the value is lost if origin turns out to be
            // missing or null.
            val __isShowIconClose: Boolean = if (ValueHelpers.bundleContainsKey(VoucherInputFragmentArgs::class.java, bundle, "isShowIconClose")) {
                bundle.getBoolean("isShowIconClose")
            } else {
                false
            }
            val __origin: VoucherOrigin?
            if (!bundle.containsKey("origin")) {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(VoucherOrigin::class.java) && !Serializable::class.java.isAssignableFrom(
                        VoucherOrigin::class.java
                    )
                ) {
                    throw UnsupportedOperationException(VoucherOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A key that is present but holds null passes this cast and is rejected next.
                    // A value of another type throws ClassCastException.
                    __origin = bundle.get("origin") as VoucherOrigin?
                    if (__origin == null) {
                        throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                    } else {
                        // getBoolean is consulted only when the key exists; otherwise the value is
                        // false.
                        val __fromVoucherDetails: Boolean = if (bundle.containsKey("fromVoucherDetails")) {
                            bundle.getBoolean("fromVoucherDetails")
                        } else {
                            false
                        }
                        // For example, a bundle holding only origin = CAR_LIST yields (CAR_LIST,
                        // false, false).
                        return VoucherInputFragmentArgs(__origin, __isShowIconClose, __fromVoucherDetails)
                    }
                }
            }
        }
    }
}
