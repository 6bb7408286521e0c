/*
 * Holds the navigation arguments for the booking payment screen and rebuilds them from a Bundle.
 * fromBundle reads the keys in a fixed order and throws IllegalArgumentException when a required
 * key is absent or holds null. For the four optional keys it falls back to the constructor
 * defaults. Object-typed values are read with Bundle.get and cast, after a reflective check that
 * their declared class is Parcelable or Serializable. The read order does not change the result,
 * but it decides which missing argument is reported first.
 */
package app.payment.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response

import java.io.Serializable

/**
 * Eight arguments are required and non-null. discountPrice and resellerServiceArea default to null
 * and the two flags default to false, which matches what fromBundle uses when their keys are
 * missing.
 */
data class BookingPaymentFragmentArgs(
    val authorizeUri: String,
    val selectedPackage: CarPackagePrice,
    val selectedStartDate: FlexibleDateTime,
    val chargedPrice: String,
    val price: String,
    val carModel: CarModelResponse,
    val bookingDetailId: String,
    val bookingId: String,
    val discountPrice: String? = null,
    val isFromDeeplink: Boolean = false,
    val isSelfPickUp: Boolean = false,
    val resellerServiceArea: ResellerServiceAreaV2Response? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingPaymentFragmentArgs {
            // Sets the class loader before any read, so that the Parcelable or Serializable values
            // below can be unmarshalled into this app's classes. Without it, reading these custom
            // types can fail.
            bundle.setClassLoader(BookingPaymentFragmentArgs::class.java.classLoader)
            // The containsKey test and the null check are kept separate, so a missing key and a
            // key stored with a null value give different messages. Both cases throw
            // IllegalArgumentException.
            if (!bundle.containsKey("authorizeUri")) {
                throw IllegalArgumentException("Required argument \"authorizeUri\" is missing and does not have an android:defaultValue")
            }
            val authorizeUri = bundle.getString("authorizeUri")
                ?: throw IllegalArgumentException("Argument \"authorizeUri\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("selectedPackage")) {
                throw IllegalArgumentException("Required argument \"selectedPackage\" is missing and does not have an android:defaultValue")
            }
            // This depends only on the declared class and not on the stored value, so it gives the
            // same outcome on every call. It throws UnsupportedOperationException rather than
            // IllegalArgumentException.
            if (!Parcelable::class.java.isAssignableFrom(CarPackagePrice::class.java) &&
                !Serializable::class.java.isAssignableFrom(CarPackagePrice::class.java)
            ) {
                throw UnsupportedOperationException(CarPackagePrice::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Casting to the nullable type lets a stored null reach the exception below. A stored
            // value of some other type still fails here, with ClassCastException.
            val selectedPackage = (bundle.get("selectedPackage") as CarPackagePrice?)
                ?: throw IllegalArgumentException("Argument \"selectedPackage\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("selectedStartDate")) {
                throw IllegalArgumentException("Required argument \"selectedStartDate\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(FlexibleDateTime::class.java) &&
                !Serializable::class.java.isAssignableFrom(FlexibleDateTime::class.java)
            ) {
                throw UnsupportedOperationException(FlexibleDateTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val selectedStartDate = (bundle.get("selectedStartDate") as FlexibleDateTime?)
                ?: throw IllegalArgumentException("Argument \"selectedStartDate\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("chargedPrice")) {
                throw IllegalArgumentException("Required argument \"chargedPrice\" is missing and does not have an android:defaultValue")
            }
            val chargedPrice = bundle.getString("chargedPrice")
                ?: throw IllegalArgumentException("Argument \"chargedPrice\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("price")) {
                throw IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue")
            }
            val price = bundle.getString("price")
                ?: throw IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.")
            // This key is optional. An absent key and a key holding null both give null, and no
            // exception is thrown.
            val discountPrice = if (bundle.containsKey("discountPrice")) bundle.getString("discountPrice") else null
            if (!bundle.containsKey("carModel")) {
                throw IllegalArgumentException("Required argument \"carModel\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CarModelResponse::class.java) &&
                !Serializable::class.java.isAssignableFrom(CarModelResponse::class.java)
            ) {
                throw UnsupportedOperationException(CarModelResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val carModel = (bundle.get("carModel") as CarModelResponse?)
                ?: throw IllegalArgumentException("Argument \"carModel\" is marked as non-null but was passed a null value.")
            // A present key is read with getBoolean. An absent key gives false, the same as the
            // constructor default.
            val isFromDeeplink = if (bundle.containsKey("isFromDeeplink")) bundle.getBoolean("isFromDeeplink") else false
            val isSelfPickUp = if (bundle.containsKey("isSelfPickUp")) bundle.getBoolean("isSelfPickUp") else false
            // This is declared without a value and assigned in exactly one of the branches below.
            // The type check runs only when the key exists. A stored null is accepted here, unlike
            // for the required objects, but a value of the wrong type still throws
            // ClassCastException.
            val resellerServiceArea: ResellerServiceAreaV2Response?
            if (bundle.containsKey("resellerServiceArea")) {
                if (!Parcelable::class.java.isAssignableFrom(ResellerServiceAreaV2Response::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ResellerServiceAreaV2Response::class.java)
                ) {
                    throw UnsupportedOperationException(ResellerServiceAreaV2Response::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                resellerServiceArea = bundle.get("resellerServiceArea") as ResellerServiceAreaV2Response?
            } else {
                resellerServiceArea = null
            }
            // The two ids are read after the optional arguments. For example, if a bundle lacks
            // both carModel and bookingId, the carModel error is the one reported.
            if (!bundle.containsKey("bookingDetailId")) {
                throw IllegalArgumentException("Required argument \"bookingDetailId\" is missing and does not have an android:defaultValue")
            }
            val bookingDetailId = bundle.getString("bookingDetailId")
                ?: throw IllegalArgumentException("Argument \"bookingDetailId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("bookingId")) {
                throw IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
            }
            val bookingId = bundle.getString("bookingId")
                ?: throw IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.")
            // Named arguments keep this call correct even though the order of the properties
            // differs from the order in which the keys were read.
            return BookingPaymentFragmentArgs(
                authorizeUri = authorizeUri,
                selectedPackage = selectedPackage,
                selectedStartDate = selectedStartDate,
                chargedPrice = chargedPrice,
                price = price,
                carModel = carModel,
                bookingDetailId = bookingDetailId,
                bookingId = bookingId,
                discountPrice = discountPrice,
                isFromDeeplink = isFromDeeplink,
                isSelfPickUp = isSelfPickUp,
                resellerServiceArea = resellerServiceArea,
            )
        }
    }
}
