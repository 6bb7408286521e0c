/*
 * Typed navigation arguments for the timeslot picker, rebuilt from a Bundle by fromBundle.
 * timeslotData is required and must be non-null. bookingDetails is optional and is null when its
 * key is absent. Each value is read with Bundle.get and cast, but only after checking that its
 * declared class implements Parcelable or Serializable.
 */
package app.timeslot.di

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.model.TimeslotData
import java.io.Serializable
import androidx.navigation.NavArgs
import app.util3.ValueHelpers

data class TimeslotPickerFragmentArgs(
    val timeslotData: TimeslotData,
    val bookingDetails: SubscriptionsItem?
) : NavArgs {


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeslotPickerFragmentArgs {
            val __timeslotData: TimeslotData?
            if (ValueHelpers.containsArgument(TimeslotPickerFragmentArgs::class.java, bundle, "timeslotData")) {
                // This check tests the declared class, not the stored value, so its outcome is
                // fixed for a given TimeslotData type.
                if (Parcelable::class.java.isAssignableFrom(TimeslotData::class.java) ||
                    Serializable::class.java.isAssignableFrom(TimeslotData::class.java)
                ) {
                    // The nullable cast lets a stored null through; that case is rejected just
                    // below.
                    __timeslotData = bundle.get("timeslotData") as TimeslotData?
                } else {
                    throw UnsupportedOperationException(
                        TimeslotData::class.java.name + " must implement Parcelable or "
                                + "Serializable or must be an Enum."
                    )
                }
            } else {
                // timeslotData has no default, so a bundle without the key fails here.
                throw IllegalArgumentException("Required argument \"timeslotData\" is missing and does not have an android:defaultValue")
            }
            if (__timeslotData == null) {
                throw IllegalArgumentException("Argument \"timeslotData\" is marked as non-null "
                        + "but was passed a null value.")
            }
            val __bookingDetails: SubscriptionsItem?
            if (bundle.containsKey("bookingDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionsItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(SubscriptionsItem::class.java)
                ) {
                    __bookingDetails = bundle.get("bookingDetails") as SubscriptionsItem?
                } else {
                    throw UnsupportedOperationException(
                        SubscriptionsItem::class.java.name + " must implement Parcelable or "
                                + "Serializable or must be an Enum."
                    )
                }
            } else {
                __bookingDetails = null
            }
            return TimeslotPickerFragmentArgs(__timeslotData, __bookingDetails)
        }
    }
}
