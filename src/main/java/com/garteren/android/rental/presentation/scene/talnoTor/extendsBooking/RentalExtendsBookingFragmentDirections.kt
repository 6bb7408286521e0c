/*
 * Builds the navigation actions that the extend-booking screen can fire. Each companion method
 * returns a NavDirections whose actionId picks the graph action and whose arguments Bundle carries
 * typed values under fixed keys. The two global actions are handed to BaseNavDirections. The four
 * local actions are private classes defined here. Each local class keeps its constructor values
 * and builds a new Bundle every time arguments is read, and its equals and hashCode are written
 * over those same fields.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.util3.BaseNavDirections
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.scene.mapAddress.model.MapAddressDataArgument
import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailDataArgument
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionContent
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * The private constructor means no instance of this class is created; callers use the companion
 * functions.
 */
class RentalExtendsBookingFragmentDirections private constructor() {
  companion object {
    /**
     * Passes through to BaseNavDirections, so the action id and the Bundle for both global actions
     * come from there, not from this class.
     */
    public fun actionGlobalBaseNavMapAddress(argument: MapAddressDataArgument?): NavDirections =
        BaseNavDirections.actionGlobalBaseNavMapAddress(argument)

    public fun actionGlobalVehicleFeatureDetailFragment(feature: SellingProductResponse?):
        NavDirections = BaseNavDirections.actionGlobalVehicleFeatureDetailFragment(feature)

    public
    /**
     * Only title, documentGroupType and documentCodeName are required. withBackButton defaults to
     * false, agreementId to an empty string rather than null, and agreement to null, and all of
     * them are still written into the Bundle.
     */
    fun actionRentalExtendsBookingFragmentToDocumentDetail(
      title: String,
      documentGroupType: String,
      documentCodeName: String,
      withBackButton: Boolean = false,
      agreementId: String? = "",
      agreement: AgreementResponse? = null
    ): NavDirections =
        ToDocumentDetailAction(title, documentGroupType, documentCodeName, withBackButton,
        agreementId, agreement)

    public
    /**
     * The single argument is non-null, so its Bundle builder casts without a null allowance and
     * throws if the type is neither Parcelable nor Serializable.
     */
    fun actionRentalExtendsBookingFragmentToDriverInformationFragment(vehicleDetail:
        VehicleDetailDataArgument) : NavDirections =
        ToDriverInformationAction(vehicleDetail)

    public
    /**
     * index is passed through unchecked; nothing here ties it to the bounds of imageUrls.
     */
    fun actionRentalExtendsBookingFragmentToPhotoViewFragment(imageUrls: Array<String>, index: Int):
        NavDirections = ToPhotoViewAction(imageUrls, index)

    public
    fun actionRentalExtendsBookingFragmentToVehicleCoverDetailFragment(protection:
        VehicleProtectionContent) : NavDirections =
        ToVehicleCoverDetailAction(protection)
  }

  /**
   * Holds the document-detail arguments; the init block copies each constructor parameter into the
   * matching private field.
   */
  private class ToDocumentDetailAction(
    title: String,
    documentGroupType: String,
    documentCodeName: String,
    withBackButton: Boolean,
    agreementId: String?,
    agreement: AgreementResponse?
  ) : NavDirections {
    private val title: String

    private val documentGroupType: String

    private val documentCodeName: String

    private val withBackButton: Boolean

    private val agreementId: String?

    private val agreement: AgreementResponse?

    init {
      this.title = title
      this.documentGroupType = documentGroupType
      this.documentCodeName = documentCodeName
      this.withBackButton = withBackButton
      this.agreementId = agreementId
      this.agreement = agreement
    }

    /**
     * The getter builds a new Bundle on every read, so changes made to a returned Bundle do not
     * reach this action.
     */
    override val arguments: Bundle
      get() {
        val __result = Bundle()
        __result.putString("title", this.title)
        __result.putString("documentGroupType", this.documentGroupType)
        __result.putString("documentCodeName", this.documentCodeName)
        __result.putBoolean("withBackButton", this.withBackButton)
        // A null agreementId is stored as a null entry, so the key is present even when it has no
        // value.
        __result.putString("agreementId", this.agreementId)
        // The route for agreement is chosen by checking the declared class, not the instance, so
        // the same branch runs on every read, and a null agreement goes in as a null entry. If
        // AgreementResponse implemented neither interface, no agreement key would be written at
        // all, whereas the non-null arguments of the other actions throw in that case.
        if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          __result.putParcelable("agreement", this.agreement as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          __result.putSerializable("agreement", this.agreement as Serializable?)
        }
        return __result
      }

    /**
     * The resource id of the navigation action in the graph; this id is what selects the
     * destination screen.
     */
    override val actionId: Int = R.id.action_rentalExtendsBookingFragment_to_documentDetail

    /**
     * Compares the runtime class first, then each field in declaration order; the cast cannot fail
     * once javaClass matches.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ToDocumentDetailAction

      if (title != other.title) return false
      if (documentGroupType != other.documentGroupType) return false
      if (documentCodeName != other.documentCodeName) return false
      if (withBackButton != other.withBackButton) return false
      if (agreementId != other.agreementId) return false
      if (agreement != other.agreement) return false

      return true
    }

    /**
     * Folds the fields in the same order as equals, with multiplier 31, and a null field adds 0.
     * For example, when agreementId and agreement are both null, the last two steps only multiply
     * the running value by 31 twice.
     */
    override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + documentGroupType.hashCode()
      result = 31 * result + documentCodeName.hashCode()
      result = 31 * result + withBackButton.hashCode()
      result = 31 * result + (agreementId?.hashCode() ?: 0)
      result = 31 * result + (agreement?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ActionRentalExtendsBookingFragmentToDocumentDetail(" +
          "title=$title, " +
          "documentGroupType=$documentGroupType, " +
          "documentCodeName=$documentCodeName, " +
          "withBackButton=$withBackButton, " +
          "agreementId=$agreementId, " +
          "agreement=$agreement" +
          ")"
    }
  }

  private class ToDriverInformationAction(
    vehicleDetail: VehicleDetailDataArgument
  ) : NavDirections {
    private val vehicleDetail: VehicleDetailDataArgument

    init {
        this.vehicleDetail = vehicleDetail
    }

    override val arguments: Bundle
      get() {
        val __result = Bundle()
        // The branch is chosen from VehicleDetailDataArgument's declared class. If it implements
        // neither interface, reading arguments throws UnsupportedOperationException, so the
        // failure appears when navigation reads the Bundle.
        if (Parcelable::class.java.isAssignableFrom(VehicleDetailDataArgument::class.java)) {
          __result.putParcelable("vehicleDetail", this.vehicleDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VehicleDetailDataArgument::class.java))
            {
          __result.putSerializable("vehicleDetail", this.vehicleDetail as Serializable)
        } else throw UnsupportedOperationException(VehicleDetailDataArgument::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
        return __result
      }

    override val actionId: Int =
        R.id.action_rentalExtendsBookingFragment_to_driverInformationFragment

    override fun toString(): String {
      return "ActionRentalExtendsBookingFragmentToDriverInformationFragment(vehicleDetail=" +
          vehicleDetail + ")"
    }

    /**
     * Hash and equality depend only on vehicleDetail, so actions built from equal arguments are
     * equal.
     */
    override fun hashCode(): Int {
      return vehicleDetail.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ToDriverInformationAction

      if (vehicleDetail != other.vehicleDetail) return false

      return true
    }
  }

  /**
   * Keeps the array reference it was given, so if the caller later writes to that array, the next
   * Bundle built shows the change.
   */
  private class ToPhotoViewAction(
    imageUrls: Array<String>,
    index: Int
  ) : NavDirections {
    private val imageUrls: Array<String>

    private val index: Int

    init {
        this.imageUrls = imageUrls
        this.index = index
    }

    override val arguments: Bundle
      get() {
        val __result = Bundle()
        __result.putStringArray("imageUrls", this.imageUrls)
        __result.putInt("index", this.index)
        return __result
      }

    override val actionId: Int = R.id.action_rentalExtendsBookingFragment_to_photoViewFragment

    override fun toString(): String {
      return "ActionRentalExtendsBookingFragmentToPhotoViewFragment(imageUrls=" +
          java.util.Arrays.toString(imageUrls) + ", index=" + index + ")"
    }

    override fun hashCode(): Int {
      // Arrays.hashCode hashes the URL contents, then index is folded in with 31. For a one-URL
      // array with URL hash h and index 2, the result is 31 * (31 + h) + 2.
      var result = java.util.Arrays.hashCode(imageUrls)
      result = 31 * result + (index)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ToPhotoViewAction

      if (imageUrls != other.imageUrls)
          return false
      if (index != other.index) return false

      return true
    }
  }

  private class ToVehicleCoverDetailAction(
    protection: VehicleProtectionContent
  ) : NavDirections {
    private val protection: VehicleProtectionContent

    init {
        this.protection = protection
    }

    override val arguments: Bundle
      get() {
        val __result = Bundle()
        // Follows the same rule as vehicleDetail: the branch comes from VehicleProtectionContent's
        // declared class, and a type with neither interface makes arguments throw.
        if (Parcelable::class.java.isAssignableFrom(VehicleProtectionContent::class.java)) {
          __result.putParcelable("protection", this.protection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VehicleProtectionContent::class.java)) {
          __result.putSerializable("protection", this.protection as Serializable)
        } else
            throw UnsupportedOperationException(VehicleProtectionContent::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        return __result
      }

    override val actionId: Int =
        R.id.action_rentalExtendsBookingFragment_to_vehicleCoverDetailFragment

    override fun toString(): String {
      return "ActionRentalExtendsBookingFragmentToVehicleCoverDetailFragment(protection=" +
          protection + ")"
    }

    override fun hashCode(): Int {
      return protection.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ToVehicleCoverDetailAction

      if (protection != other.protection) return false

      return true
    }
  }
}
