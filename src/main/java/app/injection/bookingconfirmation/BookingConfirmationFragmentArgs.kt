/*
 * Rebuilds the booking confirmation screen's navigation arguments from a Bundle and holds them as
 * an immutable value. fromBundle reads each key in turn. A required key must be present and
 * non-null, and its class must be Parcelable or Serializable, otherwise fromBundle throws before
 * any object is built. Optional keys fall back to null, or to false for the two flags, when
 * absent. The two private helpers hold the shared presence and type checks, and the collected
 * values are passed positionally to the primary constructor at the end.
 */
package app.injection.bookingconfirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util3.ValueHelpers
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.ModelColorResponse
import com.garteren.android.car_rental.data.model.TimeSlotsItem
import com.garteren.android.car_rental.data.model.UserVerificationData
import com.garteren.android.car_rental.data.model.booking_detail.booking.ResellerResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import java.io.Serializable

/**
 * Non-null properties are the arguments fromBundle treats as required, while the nullable ones and
 * the two booleans are optional. As a data class, its equality, hashCode and copy cover all twenty
 * properties.
 */
data class BookingConfirmationFragmentArgs(
    val carModel: CarModelResponse,
    val selectedColor: ModelColorResponse,
    val currentSelectedPackage: String,
    val selectedPackage: CarPackagePrice,
    val selectedStartDate: FlexibleDateTime,
    val pickUpAddress: AddressResponse,
    val returnAddress: AddressResponse,
    val selectedTimeslot: TimeSlotsItem,
    val selectedReturnTimeslot: TimeSlotsItem?,
    val isExtend: Boolean,
    val returnTime: String?,
    val bookingId: String?,
    val price: String?,
    val discountPrice: String?,
    val isFromDeeplink: Boolean,
    val selfPickUpLocationId: String?,
    val resellerServiceAreaId: String?,
    val bookingReseller: ResellerResponse?,
    val resellerServiceArea: ResellerServiceAreaV2Response?,
    val userVerifiedData: UserVerificationData?,
) : NavArgs {

    companion object {
        // Argument classes must be storable in a Bundle.
        private fun requireArgumentType(type: Class<*>) {
            // Checks the declared class rather than the stored value, so it passes or fails the
            // same way for every bundle. Enum classes pass because Java enums implement
            // Serializable.
            if (!Parcelable::class.java.isAssignableFrom(type) &&
                !Serializable::class.java.isAssignableFrom(type)
            ) {
                throw UnsupportedOperationException(
                    type.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

        private fun Bundle.requireBundleArgument(key: String, type: Class<*>) {
            // Key presence is checked before the type, so a missing key always surfaces as
            // IllegalArgumentException from require, never as UnsupportedOperationException.
            require(containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
            requireArgumentType(type)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingConfirmationFragmentArgs {
            with(bundle) {
                // carModel alone goes through ValueHelpers.hasArgument instead of containsKey,
                // though its failure message matches the other required keys.
                require(ValueHelpers.hasArgument(BookingConfirmationFragmentArgs::class.java, bundle, "carModel")) { "Required argument \"carModel\" is missing and does not have an android:defaultValue" }
                requireArgumentType(CarModelResponse::class.java)
                // The nullable cast separates two failures. A value of another class throws
                // ClassCastException, while a key mapped to null reaches the elvis and throws
                // IllegalArgumentException. The same pattern repeats for each required object
                // below.
                val car = bundle["carModel"] as CarModelResponse?
                    ?: throw IllegalArgumentException("Argument \"carModel\" is marked as non-null but was passed a null value.")

                requireBundleArgument("selectedColor", ModelColorResponse::class.java)
                val color = bundle["selectedColor"] as ModelColorResponse?
                    ?: throw IllegalArgumentException("Argument \"selectedColor\" is marked as non-null but was passed a null value.")

                // A String needs no type check, so only presence is required. getString returns
                // null both for a stored null and for a value of another type, and either case
                // throws below.
                require(containsKey("currentSelectedPackage")) { "Required argument \"currentSelectedPackage\" is missing and does not have an android:defaultValue" }
                val packageCode = bundle.getString("currentSelectedPackage")
                    ?: throw IllegalArgumentException("Argument \"currentSelectedPackage\" is marked as non-null but was passed a null value.")

                requireBundleArgument("selectedPackage", CarPackagePrice::class.java)
                val package_ = bundle["selectedPackage"] as CarPackagePrice?
                    ?: throw IllegalArgumentException("Argument \"selectedPackage\" is marked as non-null but was passed a null value.")

                requireBundleArgument("selectedStartDate", FlexibleDateTime::class.java)
                val startDate = bundle["selectedStartDate"] as FlexibleDateTime?
                    ?: throw IllegalArgumentException("Argument \"selectedStartDate\" is marked as non-null but was passed a null value.")

                requireBundleArgument("pickUpAddress", AddressResponse::class.java)
                val pickUpAddress = bundle["pickUpAddress"] as AddressResponse?
                    ?: throw IllegalArgumentException("Argument \"pickUpAddress\" is marked as non-null but was passed a null value.")

                requireBundleArgument("returnAddress", AddressResponse::class.java)
                val returnAddress = bundle["returnAddress"] as AddressResponse?
                    ?: throw IllegalArgumentException("Argument \"returnAddress\" is marked as non-null but was passed a null value.")

                requireBundleArgument("selectedTimeslot", TimeSlotsItem::class.java)
                val timeSlot = bundle["selectedTimeslot"] as TimeSlotsItem?
                    ?: throw IllegalArgumentException("Argument \"selectedTimeslot\" is marked as non-null but was passed a null value.")

                // For an optional object the type check runs only when the key exists, and a
                // present key holding null gives null just as an absent key does.
                val returnTimeSlot: TimeSlotsItem?
                if (containsKey("selectedReturnTimeslot")) {
                    requireArgumentType(TimeSlotsItem::class.java)
                    returnTimeSlot = bundle["selectedReturnTimeslot"] as TimeSlotsItem?
                } else returnTimeSlot = null

                // Flags default to false when absent, so a bundle without isFromDeeplink yields
                // isFromDeeplink = false.
                val isExtend = if (containsKey("isExtend")) getBoolean("isExtend") else false
                val returnTime = if (containsKey("returnTime")) getString("returnTime") else null
                val bookingId = if (containsKey("bookingId")) getString("bookingId") else null
                val price = if (containsKey("price")) getString("price") else null
                val discountPrice =
                    if (containsKey("discountPrice")) getString("discountPrice") else null
                val isFromDeeplink =
                    if (containsKey("isFromDeeplink")) getBoolean("isFromDeeplink") else false
                val selfPickUpLocationId =
                    if (containsKey("selfPickUpLocationId")) getString("selfPickUpLocationId") else null
                val resellerServiceAreaId =
                    if (containsKey("resellerServiceAreaId")) getString("resellerServiceAreaId") else null

                // The three reseller and verification objects follow the same optional pattern as
                // selectedReturnTimeslot.
                val bookingReseller: ResellerResponse?
                if (containsKey("bookingReseller")) {
                    requireArgumentType(ResellerResponse::class.java)
                    bookingReseller = bundle["bookingReseller"] as ResellerResponse?
                } else bookingReseller = null
                val resellerServiceArea: ResellerServiceAreaV2Response?
                if (containsKey("resellerServiceArea")) {
                    requireArgumentType(ResellerServiceAreaV2Response::class.java)
                    resellerServiceArea =
                        bundle["resellerServiceArea"] as ResellerServiceAreaV2Response?
                } else resellerServiceArea = null
                val userVerifiedData: UserVerificationData?
                if (containsKey("userVerifiedData")) {
                    requireArgumentType(UserVerificationData::class.java)
                    userVerifiedData = bundle["userVerifiedData"] as UserVerificationData?
                } else userVerifiedData = null

                // Arguments are positional and must follow the property order. Adjacent String?
                // values such as price and discountPrice could be swapped without a compile error.
                return BookingConfirmationFragmentArgs(
                    car,
                    color,
                    packageCode,
                    package_,
                    startDate,
                    pickUpAddress,
                    returnAddress,
                    timeSlot,
                    returnTimeSlot,
                    isExtend,
                    returnTime,
                    bookingId,
                    price,
                    discountPrice,
                    isFromDeeplink,
                    selfPickUpLocationId,
                    resellerServiceAreaId,
                    bookingReseller,
                    resellerServiceArea,
                    userVerifiedData
                )
            }
        }
    }
}
