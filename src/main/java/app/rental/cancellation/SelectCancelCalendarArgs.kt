/*
 * Holds the arguments for the cancellation calendar screen and rebuilds them from a Bundle.
 * fromBundle reads each key in turn. Both date-times are required and must be non-null, while the
 * cancellation date and reset flag fall back to null and false. A missing or null required value
 * throws IllegalArgumentException, so the caller must put both date-times in the bundle before
 * opening the screen.
 */
package app.rental.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

data class SelectCancelCalendarArgs(
  val startDateTime: ZonedDateTime,
  val endDateTime: ZonedDateTime,
  val cancellationDate: LocalDate? = null,
  val isResetDate: Boolean = false,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectCancelCalendarArgs {
      // The class loader is set before any get call so that objects stored in the bundle can be
      // unmarshalled with this class's loader.
      bundle.setClassLoader(SelectCancelCalendarArgs::class.java.classLoader)
      val __startDateTime : ZonedDateTime?
      if (bundle.containsKey("startDateTime")) {
        // The value is read only if the type is Parcelable or Serializable. Otherwise
        // UnsupportedOperationException is thrown before the bundle is touched.
        if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java) ||
            Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
          __startDateTime = bundle.get("startDateTime") as ZonedDateTime?
        } else {
          throw UnsupportedOperationException(ZonedDateTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected like a missing key, but with a different message.
        if (__startDateTime == null) {
          throw IllegalArgumentException("Argument \"startDateTime\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"startDateTime\" is missing and does not have an android:defaultValue")
      }
      val __endDateTime : ZonedDateTime?
      if (bundle.containsKey("endDateTime")) {
        if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java) ||
            Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
          __endDateTime = bundle.get("endDateTime") as ZonedDateTime?
        } else {
          throw UnsupportedOperationException(ZonedDateTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__endDateTime == null) {
          throw IllegalArgumentException("Argument \"endDateTime\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"endDateTime\" is missing and does not have an android:defaultValue")
      }
      val __cancellationDate : LocalDate?
      if (bundle.containsKey("cancellationDate")) {
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          // Unlike the two date-times, a present key holding null is accepted here and yields a
          // null cancellation date.
          __cancellationDate = bundle.get("cancellationDate") as LocalDate?
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cancellationDate = null
      }
      val __isResetDate : Boolean
      if (bundle.containsKey("isResetDate")) {
        // Bundle.getBoolean returns false when the stored value is not a Boolean.
        __isResetDate = bundle.getBoolean("isResetDate")
      } else {
        __isResetDate = false
      }
      // For example, a bundle holding only the two date-times gives cancellationDate null and
      // isResetDate false.
      return SelectCancelCalendarArgs(__startDateTime, __endDateTime, __cancellationDate,
          __isResetDate)
    }
  }
}
