/*
 * Holds the navigation arguments for the cancellation return-date picker and rebuilds them from a
 * Bundle. fromBundle requires bookingDetail, while selectedDate and cutOffDate are optional.
 * equals, hashCode and toString cover all three fields, so two instances with equal fields compare
 * equal.
 */
package app.carrental.cancellation

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import java.io.Serializable
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import androidx.navigation.NavArgs

class CancelReturnDatePickerArgs(
    val bookingDetail: SubscriptionsItem,
    val selectedDate: ZonedDateTime?,
    val cutOffDate: LocalDate?
) : NavArgs {
    companion object Companion {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancelReturnDatePickerArgs {
            // Sets the bundle's class loader to this class's loader so that parcelled or
            // serialized values under these keys can be read back.
            bundle.classLoader = CancelReturnDatePickerArgs::class.java.classLoader
            if (!bundle.containsKey("bookingDetail")) {
                throw IllegalArgumentException("Required argument \"bookingDetail\" is missing and does not have an android:defaultValue")
            }
            // The type check below depends only on the SubscriptionsItem class, so it gives the
            // same result on every call; a type that is neither Parcelable nor Serializable throws
            // UnsupportedOperationException.
            val bookingDetail: SubscriptionsItem?
            if (Parcelable::class.java.isAssignableFrom(SubscriptionsItem::class.java) || Serializable::class.java.isAssignableFrom(
                    SubscriptionsItem::class.java
                )
            ) {
                bookingDetail = bundle.get("bookingDetail") as SubscriptionsItem?
            } else {
                throw UnsupportedOperationException("${SubscriptionsItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key can be present with a null value, and that case is rejected separately from
            // a missing key.
            if (bookingDetail == null) {
                throw IllegalArgumentException("Argument \"bookingDetail\" is marked as non-null but was passed a null value.")
            }

            // selectedDate is null both when the key is absent and when it holds null.
            val selectedDate = if (bundle.containsKey("selectedDate")) {
                if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java) || Serializable::class.java.isAssignableFrom(
                        ZonedDateTime::class.java
                    )
                ) {
                    bundle.get("selectedDate") as ZonedDateTime?
                } else {
                    throw UnsupportedOperationException("${ZonedDateTime::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }

            // cutOffDate follows the same rule: an absent key or a stored null both give null.
            val cutOffDate = if (bundle.containsKey("cutOffDate")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) || Serializable::class.java.isAssignableFrom(
                        LocalDate::class.java
                    )
                ) {
                    bundle.get("cutOffDate") as LocalDate?
                } else {
                    throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }

            return CancelReturnDatePickerArgs(bookingDetail,selectedDate,cutOffDate)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelReturnDatePickerArgs) return false
        if (bookingDetail != other.bookingDetail) return false
        if (selectedDate != other.selectedDate) return false
        if (cutOffDate != other.cutOffDate) return false
        return true
    }

    /**
     * Combines the field hashes with multiplier 31, and null fields count as 0. For example, with
     * bookingDetail hash h and both dates null, the result is 31 × (31 × h) = 961h.
     */
    override fun hashCode(): Int {
        var result = bookingDetail.hashCode()
        result = 31 * result + (selectedDate?.hashCode() ?: 0)
        result = 31 * result + (cutOffDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CancelReturnDatePickerFragmentArgs(bookingDetail=$bookingDetail, selectedDate=$selectedDate, cutOffDate=$cutOffDate)"
    }
}
