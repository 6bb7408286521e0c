/*
 * Builds the navigation requests that leave the vehicle list for six destinations: document
 * detail, rentalTalnoTorFragment, location selection, the normal booking calendar, time-slot
 * selection and vehicle detail. Each destination with arguments has a data class implementing
 * NavDirections that pairs a fixed action id with a Bundle, rebuilt on every read of arguments and
 * keyed by the property names. The companion functions are the entry points; they supply defaults
 * and return everything typed as NavDirections. An object argument goes into the Bundle as
 * Parcelable when its declared class implements Parcelable, otherwise as Serializable.
 */
package com.garteren.android.rental.presentation.scene.vehicleList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.SelectCalendarDataArgument
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotDataArgument
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailDataArgument
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * The private constructor leaves the companion functions and the nested classes as the only way to
 * get directions.
 */
class VehicleListFragmentDirections private constructor() {
  /**
   * Only agreementId and agreement may be null; the three strings and the flag are required when
   * the class is built directly.
   */
  data class ActionVehicleListFragmentToDocumentDetailFragment(
    val title: String,
    val documentGroupType: String,
    val documentCodeName: String,
    val withBackButton: Boolean,
    val agreementId: String?,
    val agreement: AgreementResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_vehicleListFragment_to_documentDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is made on each read, so changing a returned Bundle does not change later
        // reads.
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("documentGroupType", this.documentGroupType)
        result.putString("documentCodeName", this.documentCodeName)
        result.putBoolean("withBackButton", this.withBackButton)
        // A null agreementId is still written, so the key is present with a null value.
        result.putString("agreementId", this.agreementId)
        // The test is on the declared class, not on the runtime value, so a null agreement is
        // stored as a null entry under "agreement". If AgreementResponse implements neither
        // interface, no "agreement" key is written and no error is raised, unlike the vehicle
        // detail action.
        if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putParcelable("agreement", this.agreement as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putSerializable("agreement", this.agreement as Serializable?)
        }
        return result
      }
  }

  /**
   * With the default, the Bundle still holds the "serviceAreaId" key with a null value.
   */
  data class ActionVehicleListFragmentToSelectLocationFragment(
    val serviceAreaId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_vehicleListFragment_to_selectLocationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serviceAreaId", this.serviceAreaId)
        return result
      }
  }

  data class ActionVehicleListFragmentToSelectNormalBookingCalendarFragment(
    val selectCalendarData: SelectCalendarDataArgument? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_vehicleListFragment_to_selectNormalBookingCalendarFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Follows the same rule as the agreement argument: Parcelable is checked first, and if
        // neither interface matches, the key is left out without an error.
        if (Parcelable::class.java.isAssignableFrom(SelectCalendarDataArgument::class.java)) {
          result.putParcelable("selectCalendarData", this.selectCalendarData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelectCalendarDataArgument::class.java)
            ) {
          result.putSerializable("selectCalendarData", this.selectCalendarData as Serializable?)
        }
        return result
      }
  }

  data class ActionVehicleListFragmentToSelectTimeSlotFragment(
    val selectTimeSlotData: SelectTimeSlotDataArgument? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_vehicleListFragment_to_selectTimeSlotFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same pattern as the calendar action, keyed "selectTimeSlotData".
        if (Parcelable::class.java.isAssignableFrom(SelectTimeSlotDataArgument::class.java)) {
          result.putParcelable("selectTimeSlotData", this.selectTimeSlotData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelectTimeSlotDataArgument::class.java)
            ) {
          result.putSerializable("selectTimeSlotData", this.selectTimeSlotData as Serializable?)
        }
        return result
      }
  }

  /**
   * The only action here whose object argument is non-null, so its casts have no nullable type and
   * an unusable class ends in an exception.
   */
  data class ActionVehicleListFragmentToVehicleDetailFragment(
    val vehicleDetailData: VehicleDetailDataArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_vehicleListFragment_to_vehicleDetailFragment

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VehicleDetailDataArgument::class.java)) {
          result.putParcelable("vehicleDetailData", this.vehicleDetailData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VehicleDetailDataArgument::class.java)
            ) {
          result.putSerializable("vehicleDetailData", this.vehicleDetailData as Serializable)
        } else {
          // The exception is thrown when arguments is read during navigation, not when the
          // directions object is built.
          throw UnsupportedOperationException(VehicleDetailDataArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * withBackButton defaults to false and agreementId to an empty string rather than null, so
     * omitting agreementId and passing null put different values into the Bundle.
     */
    fun actionVehicleListFragmentToDocumentDetailFragment(
      title: String,
      documentGroupType: String,
      documentCodeName: String,
      withBackButton: Boolean = false,
      agreementId: String? = "",
      agreement: AgreementResponse? = null
    ): NavDirections =
        ActionVehicleListFragmentToDocumentDetailFragment(title, documentGroupType,
        documentCodeName, withBackButton, agreementId, agreement)

    /**
     * This destination takes no arguments, so ActionOnlyNavDirections carries just the action id
     * and an empty Bundle.
     */
    fun actionVehicleListFragmentToRentalTalnoTorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vehicleListFragment_to_rentalTalnoTorFragment)

    fun actionVehicleListFragmentToSelectLocationFragment(serviceAreaId: String? = null):
        NavDirections = ActionVehicleListFragmentToSelectLocationFragment(serviceAreaId)

    /**
     * Unlike the data class constructor, this function has no default, so callers must pass the
     * calendar data explicitly, even when it is null.
     */
    fun actionVehicleListFragmentToSelectNormalBookingCalendarFragment(selectCalendarData:
        SelectCalendarDataArgument?): NavDirections =
        ActionVehicleListFragmentToSelectNormalBookingCalendarFragment(selectCalendarData)

    fun actionVehicleListFragmentToSelectTimeSlotFragment(selectTimeSlotData:
        SelectTimeSlotDataArgument?): NavDirections =
        ActionVehicleListFragmentToSelectTimeSlotFragment(selectTimeSlotData)

    fun actionVehicleListFragmentToVehicleDetailFragment(vehicleDetailData:
        VehicleDetailDataArgument): NavDirections =
        ActionVehicleListFragmentToVehicleDetailFragment(vehicleDetailData)
  }
}
