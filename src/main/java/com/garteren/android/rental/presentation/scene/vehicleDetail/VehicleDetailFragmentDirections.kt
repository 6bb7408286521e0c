/*
 * Builds the navigation requests that leave the vehicle detail screen. Each nested data class
 * pairs a fixed action id from R.id with an arguments getter that packs its fields into a fresh
 * Bundle, under keys equal to the property names. The companion functions are the entry points
 * callers use to get these as NavDirections. Global actions are not built here but are handed to
 * BaseNavDirections with their parameters unchanged. An object argument is stored as Parcelable
 * when its declared class implements Parcelable, otherwise as Serializable; a class check decides
 * this each time the getter runs.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.scene.mapAddress.model.MapAddressDataArgument
import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotDataArgument
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationDataArgument
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionContent
import com.pttplc.EVme.R
import java.io.Serializable
import app.util3.BaseNavDirections

/**
 * The private constructor means the outer class is never instantiated; it only groups the nested
 * action classes and the companion factory functions.
 */
class VehicleDetailFragmentDirections private constructor() {
  data class ActionVehicleDetailFragmentToSelectTimeSlotFragment(
    val selectTimeSlotData: SelectTimeSlotDataArgument? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_vehicleDetailFragment_to_selectTimeSlotFragment

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads. If SelectTimeSlotDataArgument implements neither interface, neither branch runs and
     * the Bundle comes back empty without an exception.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared class, not the value, so a null selectTimeSlotData is still
        // written, as a null entry under the key.
        if (Parcelable::class.java.isAssignableFrom(SelectTimeSlotDataArgument::class.java)) {
          result.putParcelable("selectTimeSlotData", this.selectTimeSlotData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelectTimeSlotDataArgument::class.java)) {
          result.putSerializable("selectTimeSlotData", this.selectTimeSlotData as Serializable?)
        }
        return result
      }
  }

  data class ActionVehicleDetailFragmentToVehicleConfirmationFragment(
    val vehicleConfirmationDataArgument: VehicleConfirmationDataArgument?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_vehicleDetailFragment_to_vehicleConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VehicleConfirmationDataArgument::class.java)) {
          result.putParcelable("vehicleConfirmationDataArgument",
              this.vehicleConfirmationDataArgument as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VehicleConfirmationDataArgument::class.java)) {
          result.putSerializable("vehicleConfirmationDataArgument",
              this.vehicleConfirmationDataArgument as Serializable?)
        } else {
          // Reached only when the argument class implements neither interface; reading arguments
          // then throws instead of returning a Bundle.
          throw UnsupportedOperationException(VehicleConfirmationDataArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionVehicleDetailFragmentToVehicleCoverDetailFragment(
    val protection: VehicleProtectionContent
  ) : NavDirections {
    override val actionId: Int = R.id.action_vehicleDetailFragment_to_vehicleCoverDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VehicleProtectionContent::class.java)) {
          // protection is non-null, so the cast is non-nullable, and the class check just above
          // means it succeeds.
          result.putParcelable("protection", this.protection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VehicleProtectionContent::class.java)) {
          result.putSerializable("protection", this.protection as Serializable)
        } else {
          throw UnsupportedOperationException(VehicleProtectionContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionVehicleDetailFragmentToDocumentDetailFragment(
    val title: String,
    val documentGroupType: String,
    val documentCodeName: String,
    val withBackButton: Boolean = false,
    val agreementId: String? = "",
    val agreement: AgreementResponse? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_vehicleDetailFragment_to_documentDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Plain values go in directly, and a reader finds them only under these exact key strings.
        result.putString("title", this.title)
        result.putString("documentGroupType", this.documentGroupType)
        result.putString("documentCodeName", this.documentCodeName)
        result.putBoolean("withBackButton", this.withBackButton)
        // agreementId is nullable; a null value is written as a null string under the key rather
        // than left out.
        result.putString("agreementId", this.agreementId)
        // As with the time slot action there is no else branch: if AgreementResponse fits neither
        // interface, the agreement key is simply absent.
        if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putParcelable("agreement", this.agreement as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putSerializable("agreement", this.agreement as Serializable?)
        }
        return result
      }
  }

  /**
   * Data class equality compares the imageUrls Array by reference, so two instances holding arrays
   * with equal contents are not equal unless they share the same array.
   */
  data class ActionVehicleDetailFragmentToPhotoViewFragment(
    val imageUrls: Array<String>,
    val index: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_vehicleDetailFragment_to_photoViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Example: three URLs with index 2 give a Bundle holding the array under imageUrls and the
        // Int 2 under index.
        result.putStringArray("imageUrls", this.imageUrls)
        result.putInt("index", this.index)
        return result
      }
  }

  companion object {
    /**
     * The global actions only forward to BaseNavDirections with the same arguments, so their
     * action ids and Bundles are decided there, not in this class.
     */
    fun actionGlobalBaseNavMapAddress(mapAddressDataArgument: MapAddressDataArgument?):
        NavDirections = BaseNavDirections.actionGlobalBaseNavMapAddress(mapAddressDataArgument)

    fun actionGlobalToLoginPortal(state: LoginState?, navigationType: NavigationType?):
        NavDirections = BaseNavDirections.actionGlobalToLoginPortal(state, navigationType)

    fun actionGlobalVehicleFeatureDetailFragment(sellingProduct: SellingProductResponse?):
        NavDirections =
        BaseNavDirections.actionGlobalVehicleFeatureDetailFragment(sellingProduct)

    fun actionGlobalVerifyPhone(verified: Boolean, navigationType: NavigationType?): NavDirections =
        BaseNavDirections.actionGlobalVerifyPhone(verified, navigationType)

    /**
     * With no argument, selectTimeSlotData defaults to null and the Bundle holds a null entry
     * under its key.
     */
    fun actionVehicleDetailFragmentToSelectTimeSlotFragment(
      selectTimeSlotData: SelectTimeSlotDataArgument? = null
    ): NavDirections =
        ActionVehicleDetailFragmentToSelectTimeSlotFragment(selectTimeSlotData)

    fun actionVehicleDetailFragmentToVehicleConfirmationFragment(
      vehicleConfirmationDataArgument: VehicleConfirmationDataArgument?
    ): NavDirections =
        ActionVehicleDetailFragmentToVehicleConfirmationFragment(vehicleConfirmationDataArgument)

    fun actionVehicleDetailFragmentToVehicleCoverDetailFragment(
      protection: VehicleProtectionContent
    ): NavDirections =
        ActionVehicleDetailFragmentToVehicleCoverDetailFragment(protection)

    /**
     * This action takes no arguments, so ActionOnlyNavDirections with just the action id is enough
     * and its arguments Bundle is empty.
     */
    fun actionVehicleDetailFragmentToContactUsBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vehicleDetailFragment_to_contactUsBottomSheetFragment)

    /**
     * The defaults match the data class constructor, so leaving out withBackButton, agreementId or
     * agreement gives the same values as building the class directly.
     */
    fun actionVehicleDetailFragmentToDocumentDetailFragment(
      title: String,
      documentGroupType: String,
      documentCodeName: String,
      withBackButton: Boolean = false,
      agreementId: String? = "",
      agreement: AgreementResponse? = null
    ): NavDirections =
        ActionVehicleDetailFragmentToDocumentDetailFragment(title, documentGroupType,
        documentCodeName, withBackButton, agreementId, agreement)

    /**
     * The array is passed through as given and index is stored unchanged beside it.
     */
    fun actionVehicleDetailFragmentToPhotoViewFragment(imageUrls: Array<String>, index: Int):
        NavDirections = ActionVehicleDetailFragmentToPhotoViewFragment(imageUrls, index)
  }
}
