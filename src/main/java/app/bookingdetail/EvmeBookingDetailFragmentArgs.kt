/*
 * Holds the booking detail screen's two navigation arguments and rebuilds them from a Bundle.
 * fromBundle needs both keys present with non-null values and throws otherwise, so the caller gets
 * either a complete instance or an exception.
 */
package app.bookingdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.car_rental.common.TalnoTorTab
import com.garteren.android.car_rental.data.model.SubscriptionGroup
import java.io.Serializable

data class EvmeBookingDetailFragmentArgs(
  val subscriptionGroup: SubscriptionGroup,
  val origin: TalnoTorTab
) : NavArgs {
  

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EvmeBookingDetailFragmentArgs {
      var __subscriptionGroup : SubscriptionGroup? = null
      var __origin : TalnoTorTab? = null
      // Setting the class loader lets the bundle unmarshal the app's own Parcelable classes when
      // the values are read.
      bundle.setClassLoader(EvmeBookingDetailFragmentArgs::class.java.classLoader)
      if (bundle.containsKey("subscriptionGroup")) {
        // If the class is neither Parcelable nor Serializable, UnsupportedOperationException is
        // thrown even though the key exists.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionGroup::class.java)) {
          // The nullable cast lets a key stored with a null value through to the null check below;
          // a value of another type throws ClassCastException here.
          __subscriptionGroup = bundle.get("subscriptionGroup") as SubscriptionGroup?
        } else {
          throw UnsupportedOperationException(SubscriptionGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscriptionGroup\" is missing and does not have an android:defaultValue")
      }
      if (__subscriptionGroup == null) {
        throw IllegalArgumentException("Argument \"subscriptionGroup\" is marked as non-null but was passed a null value.")
      }
      // origin passes the same three checks in order: key present, Parcelable or Serializable
      // type, non-null value.
      if (bundle.containsKey("origin")) {
        if (Parcelable::class.java.isAssignableFrom(TalnoTorTab::class.java) ||
            Serializable::class.java.isAssignableFrom(TalnoTorTab::class.java)) {
          __origin = bundle.get("origin") as TalnoTorTab?
        } else {
          throw UnsupportedOperationException(TalnoTorTab::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      if (__origin == null) {
        throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
      }
      return EvmeBookingDetailFragmentArgs(__subscriptionGroup, __origin)
    }
  }

  

  
}
