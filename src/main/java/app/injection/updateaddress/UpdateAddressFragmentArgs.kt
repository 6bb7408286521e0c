/*
 * Holds the typed navigation arguments for the update-address screen and rebuilds them from a
 * Bundle. fromBundle reads the keys one by one. savedAddress and addressType are required, so a
 * missing key or a stored null throws IllegalArgumentException. When absent, appbarTitle becomes
 * an empty string, isBookingDetail false, and the last two objects null. Object values are read
 * with the untyped Bundle.get and then cast.
 */
package app.injection.updateaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.common.model.PickAddressType
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.transport.presentation.scene.main.model.TransportToUpdateAddressModel
import java.io.Serializable

/**
 * These defaults match the fallbacks in fromBundle, so direct construction and a Bundle without
 * the optional keys give the same field values.
 */
data class UpdateAddressFragmentArgs(
    val savedAddress: AddressResponse,
    val addressType: PickAddressType,
    val appbarTitle: String = "",
    val isBookingDetail: Boolean = false,
    val bookingDetails: SubscriptionsItem? = null,
    val transportToUpdateAddressModel: TransportToUpdateAddressModel? = null
): NavArgs {

    companion object {
        /**
         * JvmStatic exposes fromBundle as a real static method, which navArgs() looks up by
         * reflection.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateAddressFragmentArgs {
            // The class loader has to be set before get() unparcels custom values, or the Bundle
            // may fail to find the app's classes.
            bundle.setClassLoader(UpdateAddressFragmentArgs::class.java.classLoader)
            val __savedAddress : AddressResponse?
            if (bundle.containsKey("savedAddress")) {
                // The type check depends only on the declared class and runs only when the key is
                // present, so an absent optional key never reaches UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(AddressResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddressResponse::class.java)) {
                    // A value of some other class stored under this key makes this cast throw
                    // ClassCastException.
                    __savedAddress = bundle.get("savedAddress") as AddressResponse?
                } else {
                    throw UnsupportedOperationException(AddressResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with a null value still passes containsKey, so this separate check
                // is needed.
                if (__savedAddress == null) {
                    throw IllegalArgumentException("Argument \"savedAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Example: a Bundle holding only addressType fails here, before addressType is
                // ever read.
                throw IllegalArgumentException("Required argument \"savedAddress\" is missing and does not have an android:defaultValue")
            }
            val __addressType : PickAddressType?
            if (bundle.containsKey("addressType")) {
                // If PickAddressType is an enum, it passes through the Serializable branch, since
                // every Java enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(PickAddressType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PickAddressType::class.java)) {
                    __addressType = bundle.get("addressType") as PickAddressType?
                } else {
                    throw UnsupportedOperationException(PickAddressType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__addressType == null) {
                    throw IllegalArgumentException("Argument \"addressType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addressType\" is missing and does not have an android:defaultValue")
            }
            val __appbarTitle : String?
            if (bundle.containsKey("appbarTitle")) {
                // getString returns null both for a stored null and for a non-String value, and
                // either case throws below.
                __appbarTitle = bundle.getString("appbarTitle")
                if (__appbarTitle == null) {
                    throw IllegalArgumentException("Argument \"appbarTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                __appbarTitle = ""
            }
            val __isBookingDetail : Boolean
            if (bundle.containsKey("isBookingDetail")) {
                // getBoolean returns false for a value of another type, so a mistyped flag reads
                // as the default.
                __isBookingDetail = bundle.getBoolean("isBookingDetail")
            } else {
                __isBookingDetail = false
            }
            // This value is nullable, so a missing key and a stored null both yield null without
            // an error.
            val __bookingDetails : SubscriptionsItem?
            if (bundle.containsKey("bookingDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionsItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
                    __bookingDetails = bundle.get("bookingDetails") as SubscriptionsItem?
                } else {
                    throw UnsupportedOperationException(SubscriptionsItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bookingDetails = null
            }
            val __transportToUpdateAddressModel : TransportToUpdateAddressModel?
            if (bundle.containsKey("transportToUpdateAddressModel")) {
                if (Parcelable::class.java.isAssignableFrom(TransportToUpdateAddressModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransportToUpdateAddressModel::class.java)) {
                    __transportToUpdateAddressModel = bundle.get("transportToUpdateAddressModel") as TransportToUpdateAddressModel?
                } else {
                    throw UnsupportedOperationException(TransportToUpdateAddressModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __transportToUpdateAddressModel = null
            }
            // Arguments are passed by position in the constructor's parameter order, all six
            // already checked or defaulted.
            return UpdateAddressFragmentArgs(__savedAddress, __addressType, __appbarTitle, __isBookingDetail, __bookingDetails, __transportToUpdateAddressModel)
        }
    }
}
