/*
 * Rebuilds this screen's navigation arguments from a Bundle. The one optional argument,
 * selectCalendarData, becomes null when its key is absent.
 */
package app.rental.calendar2

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.SelectCalendarDataArgument
import java.io.Serializable
import androidx.navigation.NavArgs

data class SelectNormalBookingCalendarFragmentArgs(
    val selectCalendarData: SelectCalendarDataArgument? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectNormalBookingCalendarFragmentArgs {
            // The Bundle needs this class loader so it can restore the app's own argument class.
            bundle.classLoader = SelectNormalBookingCalendarFragmentArgs::class.java.classLoader
            val __selectCalendarData : SelectCalendarDataArgument?
            if (bundle.containsKey("selectCalendarData")) {
                // The type check is on the class itself, not the stored value. If the class is
                // neither Parcelable nor Serializable, an UnsupportedOperationException is thrown
                // whenever the key is present.
                if (Parcelable::class.java.isAssignableFrom(SelectCalendarDataArgument::class.java) || Serializable::class.java.isAssignableFrom(SelectCalendarDataArgument::class.java)) {
                    // The nullable cast lets a key stored with a null value come through as null.
                    __selectCalendarData = bundle.get("selectCalendarData") as SelectCalendarDataArgument?
                } else {
                    throw UnsupportedOperationException(SelectCalendarDataArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives the same null as the constructor default.
                __selectCalendarData = null
            }
            return SelectNormalBookingCalendarFragmentArgs(selectCalendarData = __selectCalendarData)
        }
    }
}
