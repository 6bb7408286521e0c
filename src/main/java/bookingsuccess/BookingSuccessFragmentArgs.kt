/*
 * Holds the arguments the booking success screen is opened with, and rebuilds them from a
 * navigation Bundle. fromBundle reads each key in turn. A required key that is missing or holds
 * null throws IllegalArgumentException. The flags default to false, and discountPrice and
 * resellerServiceArea default to null. Custom types are fetched untyped and cast. The finished
 * values are then passed to the constructor by position.
 */
package bookingsuccess

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * A class which holds arguments to be passed to the BookingSuccessFragment.
 */
data class BookingSuccessFragmentArgs(
    /**
     * selectedPackage of booking
     */
    val selectedPackage: CarPackagePrice,
    /**
     * selectedStartDate of booking
     */
    val selectedStartDate: FlexibleDateTime,
    /**
     * chargedPrice of booking
     */
    val chargedPrice: String,
    val price: String,
    val carModel: CarModelResponse,
    /**
     * bookingDetailId of booking
     */
    val bookingDetailId: String,
    /**
     * bookingId of booking
     */
    val bookingId: String,
    val isExtend: Boolean,
    val discountPrice: String? = null,
    val isFromDeeplink: Boolean = false,
    val isSelfPickUp: Boolean = false,
    val resellerServiceArea: ResellerServiceAreaV2Response? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingSuccessFragmentArgs {
            // The class loader is set first so the Bundle can unparcel the app's own Parcelable
            // types such as CarPackagePrice. Without it, reading those values can fail because the
            // classes are not found.
            bundle.setClassLoader(BookingSuccessFragmentArgs::class.java.classLoader)
            // Each value goes into a nullable local, so a missing key and a null value can each
            // get their own error before the non-null constructor parameter is filled.
            val __selectedPackage : CarPackagePrice?
            if (bundle.containsKey("selectedPackage")) {
                // This test checks the declared class, not the stored value, so it gives the same
                // answer on every call. A stored value of some other type still passes here and
                // then fails at the cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CarPackagePrice::class.java) ||
                        Serializable::class.java.isAssignableFrom(CarPackagePrice::class.java)) {
                    __selectedPackage = bundle.get("selectedPackage") as CarPackagePrice?
                } else {
                    throw UnsupportedOperationException(CarPackagePrice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected, because selectedPackage is
                // non-null in the constructor.
                if (__selectedPackage == null) {
                    throw IllegalArgumentException("Argument \"selectedPackage\" is marked as non-null but was passed a null value.")
                }
            } else {
                // selectedPackage has no default, so a Bundle without it cannot produce args at
                // all.
                throw IllegalArgumentException("Required argument \"selectedPackage\" is missing and does not have an android:defaultValue")
            }
            val __selectedStartDate : FlexibleDateTime?
            if (bundle.containsKey("selectedStartDate")) {
                if (Parcelable::class.java.isAssignableFrom(FlexibleDateTime::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlexibleDateTime::class.java)) {
                    __selectedStartDate = bundle.get("selectedStartDate") as FlexibleDateTime?
                } else {
                    throw UnsupportedOperationException(FlexibleDateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedStartDate == null) {
                    throw IllegalArgumentException("Argument \"selectedStartDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedStartDate\" is missing and does not have an android:defaultValue")
            }
            // chargedPrice, price, bookingDetailId and bookingId all follow the same
            // required-string pattern. getString returns null for a value stored under another
            // type, and that null is then rejected by the non-null check.
            val __chargedPrice : String?
            if (bundle.containsKey("chargedPrice")) {
                __chargedPrice = bundle.getString("chargedPrice")
                if (__chargedPrice == null) {
                    throw IllegalArgumentException("Argument \"chargedPrice\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chargedPrice\" is missing and does not have an android:defaultValue")
            }
            // isExtend has no default in the constructor but is optional here. A Bundle without
            // the key yields false, so the booking is treated as not being an extension.
            val __extend : Boolean?
            if (bundle.containsKey("isExtend")) {
                __extend = bundle.getBoolean("isExtend")
            } else {
                __extend = false
            }
            val __price : String?
            if (bundle.containsKey("price")) {
                __price = bundle.getString("price")
                if (__price == null) {
                    throw IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue")
            }
            // discountPrice may be absent or hold null, and in both cases the args carry null.
            val __discountPrice : String?
            if (bundle.containsKey("discountPrice")) {
                __discountPrice = bundle.getString("discountPrice")
            } else {
                __discountPrice = null
            }

            val __carModel : CarModelResponse?
            if (bundle.containsKey("carModel")) {
                if (Parcelable::class.java.isAssignableFrom(CarModelResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
                    __carModel = bundle.get("carModel") as CarModelResponse?
                } else {
                    throw UnsupportedOperationException(CarModelResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__carModel == null) {
                    throw IllegalArgumentException("Argument \"carModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"carModel\" is missing and does not have an android:defaultValue")
            }

            // A missing isFromDeeplink or isSelfPickUp key defaults to false, the same as the
            // constructor defaults.
            val __fromDeeplink : Boolean?
            if (bundle.containsKey("isFromDeeplink")) {
                __fromDeeplink = bundle.getBoolean("isFromDeeplink")
            } else {
                __fromDeeplink = false
            }

            val __selfPickUp : Boolean?
            if (bundle.containsKey("isSelfPickUp")) {
                __selfPickUp = bundle.getBoolean("isSelfPickUp")
            } else {
                __selfPickUp = false
            }

            // resellerServiceArea gets the same type check as the required custom types but no
            // null check, so a stored null is accepted.
            val __resellerServiceArea : ResellerServiceAreaV2Response?
            if (bundle.containsKey("resellerServiceArea")) {
                if (Parcelable::class.java.isAssignableFrom(ResellerServiceAreaV2Response::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResellerServiceAreaV2Response::class.java)) {
                    __resellerServiceArea = bundle.get("resellerServiceArea") as ResellerServiceAreaV2Response?
                } else {
                    throw UnsupportedOperationException(ResellerServiceAreaV2Response::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __resellerServiceArea = null;
            }

            val __bookingDetailId : String?
            if (bundle.containsKey("bookingDetailId")) {
                __bookingDetailId = bundle.getString("bookingDetailId")
                if (__bookingDetailId == null) {
                    throw IllegalArgumentException("Argument \"bookingDetailId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookingDetailId\" is missing and does not have an android:defaultValue")
            }
            val __bookingId : String?
            if (bundle.containsKey("bookingId")) {
                __bookingId = bundle.getString("bookingId")
                if (__bookingId == null) {
                    throw IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
            }
            // Arguments are matched by position, so this order must follow the constructor, not
            // the order the keys were read in. For example, __bookingDetailId and __bookingId come
            // before __extend here although they were read last.
            return BookingSuccessFragmentArgs(__selectedPackage, __selectedStartDate, __chargedPrice,
                __price, __carModel, __bookingDetailId, __bookingId, __extend, __discountPrice, __fromDeeplink, __selfPickUp, __resellerServiceArea)
        }
    }
}
