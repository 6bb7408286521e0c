/*
 * Holds the navigation arguments for the booking detail screen and rebuilds them from a Bundle.
 * bookingDetail is required and non-null, while returnTask is optional. fromBundle reads each key,
 * checks that the type can travel in a Bundle, and throws when a required value is missing or
 * null. equals, hashCode and toString compare and print both fields.
 */
package app.injection.moreBookingDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.car_rental.data.model.booking_detail.ReturnTask
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import java.io.Serializable

/**
 * Args Class for [MoreBookingDetailFragment].
 */
class MoreBookingDetailArgs(
    val bookingDetail: SubscriptionsItem,
    val returnTask: ReturnTask? = null
) : NavArgs {


    companion object Factory {
        /** @suppress */
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreBookingDetailArgs {
            // Sets the bundle's class loader so that the SubscriptionsItem and ReturnTask classes
            // can be resolved when they are read.
            bundle.classLoader = MoreBookingDetailArgs::class.java.classLoader
            val __bookingDetail : SubscriptionsItem?
            if (bundle.containsKey("bookingDetail")) {
                // Only Parcelable or Serializable types can be read from a Bundle here; any other
                // type raises UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionsItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
                    __bookingDetail = bundle.get("bookingDetail") as SubscriptionsItem?
                } else {
                    throw UnsupportedOperationException(SubscriptionsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the constructor takes
                // bookingDetail as non-null.
                if (__bookingDetail == null) {
                    throw IllegalArgumentException("Argument \"bookingDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookingDetail\" is missing and does not have an android:defaultValue")
            }
            val __returnTask : ReturnTask?
            if (bundle.containsKey("returnTask")) {
                if (Parcelable::class.java.isAssignableFrom(ReturnTask::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReturnTask::class.java)) {
                    __returnTask = bundle.get("returnTask") as ReturnTask?
                } else {
                    throw UnsupportedOperationException(ReturnTask::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing returnTask key is not an error; the argument defaults to null.
                __returnTask = null
            }
            return MoreBookingDetailArgs(__bookingDetail, __returnTask)
        }
    }

    /**
     * @suppress
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MoreBookingDetailArgs

        if (bookingDetail != other.bookingDetail) return false
        if (returnTask != other.returnTask) return false

        return true
    }

    /**
     * @suppress
     */
    override fun hashCode(): Int {
        var result = bookingDetail.hashCode()
        // Uses the 31-multiplier combination, with a null returnTask adding 0, so args with an
        // equal bookingDetail and no returnTask hash the same.
        result = 31 * result + (returnTask?.hashCode() ?: 0)
        return result
    }

    /**
     * @suppress
     */
    override fun toString(): String {
        return "MoreBookingDetailFragmentArgs(bookingDetail=$bookingDetail, returnTask=$returnTask)"
    }
}
