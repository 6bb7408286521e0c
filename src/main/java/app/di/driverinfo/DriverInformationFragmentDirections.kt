/*
 * Describes the move from the driver information screen to the rental extends confirm screen,
 * carrying one vehicle detail value. The companion factory wraps that value in an action whose
 * arguments getter packs it into a Bundle under the key vehicleDetail.
 */
package app.di.driverinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailDataArgument
import com.pttplc.EVme.R
import java.io.Serializable

class DriverInformationFragmentDirections {
  companion object DirectionsFactory {
    fun actionDriverInformationFragmentToRentalExtendsConfirmFragment(vehicleDetail: VehicleDetailDataArgument) : NavDirections = ActionToRentalExtendsConfirm(vehicleDetail)
  }

  class ActionToRentalExtendsConfirm(val vehicleDetail: VehicleDetailDataArgument) : NavDirections {
    /**
     * Fixed resource id of the navigation action, the same for every instance.
     */
    override val actionId: Int = R.id.action_driverInformationFragment_to_rentalExtendsConfirmFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A new Bundle is built on every read. Parcelable is checked first, so a type that
        // implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(VehicleDetailDataArgument::class.java)) {
          result.putParcelable("vehicleDetail", this.vehicleDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VehicleDetailDataArgument::class.java)) {
          result.putSerializable("vehicleDetail", this.vehicleDetail as Serializable)
        } else {
          throw UnsupportedOperationException(VehicleDetailDataArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality and hash depend only on vehicleDetail.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToRentalExtendsConfirm) return false
      if (vehicleDetail != other.vehicleDetail) return false
      return true
    }

    override fun hashCode(): Int {
      return vehicleDetail.hashCode()
    }

    override fun toString(): String {
      return "ActionDriverInformationFragmentToRentalExtendsConfirmFragment(vehicleDetail=$vehicleDetail)"
    }
  }
}
