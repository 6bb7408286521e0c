/*
 * Rebuilds the voucher details screen's navigation arguments from a Bundle, and throws rather than
 * returning partial arguments. Both keys are required and must be non-null. voucherData is checked
 * and read before origin, so a bundle lacking both reports only voucherData. Each value's type
 * must be Parcelable or Serializable, or an UnsupportedOperationException is thrown before that
 * value is read.
 */
package app.voucher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util3.ValueHelpers
import com.garteren.android.car_rental.common.VoucherOrigin
import com.garteren.android.car_rental.data.model.VoucherData
import java.io.Serializable

data class VoucherDetailsFragmentArgs(val voucherData: VoucherData, val origin: VoucherOrigin) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoucherDetailsFragmentArgs {
            val __voucherData: VoucherData?
            if (!ValueHelpers.bundleContainsKey(VoucherDetailsFragmentArgs::class.java, bundle, "voucherData")) {
                throw IllegalArgumentException("Required argument \"voucherData\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(VoucherData::class.java) && !Serializable::class.java.isAssignableFrom(VoucherData::class.java)) {
                    throw UnsupportedOperationException(VoucherData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A key that is present but holds null passes this cast and is rejected by the
                    // next check. A stored value of another type makes the cast throw
                    // ClassCastException.
                    __voucherData = bundle.get("voucherData") as VoucherData?
                    if (__voucherData == null) {
                        throw IllegalArgumentException("Argument \"voucherData\" is marked as non-null but was passed a null value.")
                    } else {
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
                                __origin = bundle.get("origin") as VoucherOrigin?
                                if (__origin == null) {
                                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                                } else {
                                    // Both values are non-null here. For example, a bundle holding
                                    // a voucher and an origin returns them paired in declaration
                                    // order.
                                    return VoucherDetailsFragmentArgs(__voucherData, __origin)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
