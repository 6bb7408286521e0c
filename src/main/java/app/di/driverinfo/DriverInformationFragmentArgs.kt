/*
 * Rebuilds the driver information screen's navigation arguments from a Bundle and requires a
 * non-null vehicleDetail entry. Two instances are equal, and hash alike, exactly when their
 * vehicleDetail values are equal.
 */
package app.di.driverinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailDataArgument
import java.io.Serializable

class DriverInformationFragmentArgs(
  val vehicleDetail: VehicleDetailDataArgument
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DriverInformationFragmentArgs) return false
    if (vehicleDetail != other.vehicleDetail) return false
    return true
  }

  override fun hashCode(): Int {
    return vehicleDetail.hashCode()
  }

  override fun toString(): String {
    return "DriverInformationFragmentArgs(vehicleDetail=$vehicleDetail)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DriverInformationFragmentArgs {
      // Sets the bundle's class loader so the stored Parcelable or Serializable value can be
      // instantiated when it is read.
      bundle.classLoader = DriverInformationFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("vehicleDetail")) throw IllegalArgumentException("Required argument \"vehicleDetail\" is missing and does not have an android:defaultValue")
      val vehicleDetail : VehicleDetailDataArgument?
      if (!Parcelable::class.java.isAssignableFrom(VehicleDetailDataArgument::class.java) && !Serializable::class.java.isAssignableFrom(VehicleDetailDataArgument::class.java)) {
        throw UnsupportedOperationException(VehicleDetailDataArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A present key holding null ends in IllegalArgumentException, and a value of another type
      // fails the cast.
      vehicleDetail = bundle.get("vehicleDetail") as VehicleDetailDataArgument?
          ?: throw IllegalArgumentException("Argument \"vehicleDetail\" is marked as non-null but was passed a null value.")
      return DriverInformationFragmentArgs(vehicleDetail)
    }
  }
}
