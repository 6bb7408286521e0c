/*
 * Navigation arguments for the extend-booking calendar, holding one optional calendar data value
 * read from a Bundle. fromBundle returns null for that value when its key is missing, and it
 * throws when the argument type is neither Parcelable nor Serializable.
 */
package app.rental.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.SelectCalendarDataArgument
import java.io.Serializable

data class SelectExtendBookingCalendarFragmentArgs(
    val selectCalendarData: SelectCalendarDataArgument? = null
) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectExtendBookingCalendarFragmentArgs {
            // The class loader is set first so a Parcelable value can be unmarshalled into this
            // app's class.
            bundle.setClassLoader(SelectExtendBookingCalendarFragmentArgs::class.java.classLoader)
            val __selectCalendarData : SelectCalendarDataArgument?
            if (bundle.containsKey("selectCalendarData")) {
                if (Parcelable::class.java.isAssignableFrom(SelectCalendarDataArgument::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectCalendarDataArgument::class.java)) {
                    // A present key with a null value yields null. A value of another type fails
                    // this cast with a ClassCastException.
                    __selectCalendarData = bundle.get("selectCalendarData") as SelectCalendarDataArgument?
                } else {
                    throw UnsupportedOperationException(SelectCalendarDataArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectCalendarData  = null
            }
            return SelectExtendBookingCalendarFragmentArgs(__selectCalendarData)
        }
    }
}
