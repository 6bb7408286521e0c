/*
 * Builds the navigation requests that leave the rental booking detail screen, each as a
 * NavDirections object that pairs a fixed action resource id with an argument Bundle. Callers use
 * the companion factory functions, which only forward their parameters to the matching nested
 * action class. Each action class keeps its arguments as public immutable properties and packs
 * them into a fresh Bundle on every read of arguments, using the same string keys that the
 * destination reads back. Equality, hashing and toString are defined over those properties, so two
 * requests built from equal inputs compare equal.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.scene.mapAddress.model.MapAddressDataArgument
import com.garteren.android.rental.data.model.bookingDetail.GetBookingDetailResponse
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.SelectCalendarDataArgument
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotDataArgument
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionContent
import com.pttplc.EVme.R
import java.io.Serializable
import app.util3.BaseNavDirections

/**
 * Only holds the factory functions in its companion and the nested action classes, so callers
 * never need an instance of it.
 */
class RentalBookingDetailFragmentDirections {
  companion object {
    /**
     * Returns the object built by BaseNavDirections for the shared map-address action as it is, so
     * this screen uses that global action rather than one of its own.
     */
    fun actionGlobalBaseNavMapAddress(data: MapAddressDataArgument?): NavDirections =
        BaseNavDirections.actionGlobalBaseNavMapAddress(data)

    /**
     * Only the first three values are required; withBackButton defaults to false, agreementId
     * defaults to an empty string rather than null, and agreement defaults to null.
     */
    fun actionRentalBookingDetailFragmentToDocumentDetail(
      title: String,
      documentGroupType: String,
      documentCodeName: String,
      withBackButton: Boolean = false,
      agreementId: String? = "",
      agreement: AgreementResponse? = null
    ): NavDirections = ActionRentalBookingDetailFragmentToDocumentDetail(title, documentGroupType,
        documentCodeName, withBackButton, agreementId, agreement)

    /**
     * Both ids are non-null strings, and both are put in the Bundle under their own parameter
     * names.
     */
    fun actionRentalBookingDetailFragmentToGalneLioFragment(
      bookingId: String,
      bookingDetailId: String
    ): NavDirections = ActionRentalBookingDetailFragmentToGalneLioFragment(bookingId
        , bookingDetailId)

    /**
     * The booking must be Parcelable or Serializable, or reading the action's arguments throws.
     */
    fun actionRentalBookingDetailFragmentToRentalBookingPrepareYourEvFragment(booking: RentalBooking):
        NavDirections = ActionRentalBookingDetailFragmentToRentalBookingPrepareYourEvFragment(booking)

    fun actionRentalBookingDetailFragmentToRentalExtendsBookingFragment(booking: GetBookingDetailResponse):
        NavDirections = ActionRentalBookingDetailFragmentToRentalExtendsBookingFragment(booking)

    /**
     * Passing null is allowed here and in the time-slot factory, and the Bundle then holds a null
     * value under the argument's key.
     */
    fun actionRentalBookingDetailFragmentToSelectExtendBookingCalendarFragment(selectCalendarData:
        SelectCalendarDataArgument?): NavDirections =
        ActionRentalBookingDetailFragmentToSelectExtendBookingCalendarFragment(selectCalendarData)

    fun actionRentalBookingDetailFragmentToSelectTimeSlotFragment(selectTimeSlotData:
        SelectTimeSlotDataArgument?): NavDirections =
        ActionRentalBookingDetailFragmentToSelectTimeSlotFragment(selectTimeSlotData)

    fun actionRentalBookingDetailFragmentToVehicleCoverDetailFragment(protection:
        VehicleProtectionContent): NavDirections =
        ActionRentalBookingDetailFragmentToVehicleCoverDetailFragment(protection)
  }

  /**
   * Carries everything the document detail destination needs, with agreementId and agreement as
   * its only nullable fields.
   */
  class ActionRentalBookingDetailFragmentToDocumentDetail(
    public val title: String,
    public val documentGroupType: String,
    public val documentCodeName: String,
    public val withBackButton: Boolean,
    public val agreementId: String?,
    public val agreement: AgreementResponse?
  ) : NavDirections {
    /**
     * Fixed per class, so every instance of this action goes to the same destination whatever its
     * arguments are.
     */
    override val actionId: Int = R.id.action_rentalBookingDetailFragment_to_documentDetail

    /**
     * A computed getter, so each read builds and returns a new Bundle, and changes a caller makes
     * to one returned Bundle never reach the next read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("documentGroupType", this.documentGroupType)
        result.putString("documentCodeName", this.documentCodeName)
        result.putBoolean("withBackButton", this.withBackButton)
        // A null agreementId is still stored, so the key is present in the Bundle with a null
        // value.
        result.putString("agreementId", this.agreementId)
        // The check is on the declared class and not on the instance, so the same branch is taken
        // every time, even when agreement is null.
        if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putParcelable("agreement", this.agreement as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          // When AgreementResponse is neither Parcelable nor Serializable, neither branch runs,
          // the "agreement" key is left out, and no error is raised, unlike the actions with
          // required objects below.
          result.putSerializable("agreement", this.agreement as Serializable?)
        }
        return result
      }

    /**
     * Checks identity first, then the type, then each property in declaration order, and returns
     * false at the first property that differs.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRentalBookingDetailFragmentToDocumentDetail) return false
      if (this.title != other.title) return false
      if (this.documentGroupType != other.documentGroupType) return false
      if (this.documentCodeName != other.documentCodeName) return false
      if (this.withBackButton != other.withBackButton) return false
      if (this.agreementId != other.agreementId) return false
      // Whether two agreements match depends on AgreementResponse's own equals, which is identity
      // unless that class overrides it.
      if (this.agreement != other.agreement) return false
      return true
    }

    /**
     * Folds each property into the running value by multiplying by 31 and adding its hash, so
     * equal actions from equals always give equal hashes.
     */
    override fun hashCode(): Int {
      var result = this.title.hashCode()
      result = 31 * result + this.documentGroupType.hashCode()
      result = 31 * result + this.documentCodeName.hashCode()
      // Boolean hashes are 1231 for true and 1237 for false, so the back-button flag always
      // changes the result.
      result = 31 * result + this.withBackButton.hashCode()
      // A null field adds 0, which is why a null agreementId and a null agreement still hash the
      // same way from call to call.
      result = 31 * result + (agreementId?.hashCode() ?: 0)
      result = 31 * result + (agreement?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionRentalBookingDetailFragmentToDocumentDetail(title=${this.title}, documentGroupType=${this.documentGroupType}, documentCodeName=${this.documentCodeName}, withBackButton=${this.withBackButton}, agreementId=${this.agreementId}, agreement=${this.agreement})"
  }

  /**
   * Both ids are required strings, so this action can never hold a null argument.
   */
  class ActionRentalBookingDetailFragmentToGalneLioFragment(
    public val bookingId: String,
    public val bookingDetailId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_rentalBookingDetailFragment_to_galneLioFragment

    /**
     * Puts both ids straight into the Bundle as strings, with no type branch, because String can
     * always go in a Bundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bookingId", this.bookingId)
        result.putString("bookingDetailId", this.bookingDetailId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRentalBookingDetailFragmentToGalneLioFragment) return false
      if (this.bookingId != other.bookingId) return false
      if (this.bookingDetailId != other.bookingDetailId) return false
      return true
    }

    override fun hashCode(): Int {
      // For bookingId "a" (hash 97) and bookingDetailId "b" (hash 98), the result is 97 * 31 + 98
      // = 3105.
      var result = this.bookingId.hashCode()
      result = 31 * result + this.bookingDetailId.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionRentalBookingDetailFragmentToGalneLioFragment(bookingId=${this.bookingId}, bookingDetailId=${this.bookingDetailId})"
  }

  /**
   * Holds one required RentalBooking, which the destination reads under the key "booking".
   */
  class ActionRentalBookingDetailFragmentToRentalBookingPrepareYourEvFragment(
    public val booking: RentalBooking
  ) : NavDirections {
    override val actionId: Int = R.id.action_rentalBookingDetailFragment_to_rentalBookingPrepareYourEvFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a class that is both is always stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RentalBooking::class.java)) {
          result.putParcelable("booking", this.booking as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RentalBooking::class.java)) {
          result.putSerializable("booking", this.booking as Serializable)
        } else {
          // Because booking is required, a type that is neither Parcelable nor Serializable throws
          // here each time arguments is read, rather than leaving out the key.
          throw UnsupportedOperationException(RentalBooking::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRentalBookingDetailFragmentToRentalBookingPrepareYourEvFragment) return false
      if (this.booking != other.booking) return false
      return true
    }

    override fun hashCode(): Int {
      val result = this.booking.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionRentalBookingDetailFragmentToRentalBookingPrepareYourEvFragment(booking=${this.booking})"
  }

  /**
   * Uses the same "booking" key as the prepare-EV action but carries the full detail response, so
   * the receiving screen must read it as GetBookingDetailResponse.
   */
  class ActionRentalBookingDetailFragmentToRentalExtendsBookingFragment(
    public val booking: GetBookingDetailResponse
  ) : NavDirections {
    override val actionId: Int = R.id.action_rentalBookingDetailFragment_to_rentalExtendsBookingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The cast has no question mark because booking is non-null, so a successful type check
        // always stores a real object.
        if (Parcelable::class.java.isAssignableFrom(GetBookingDetailResponse::class.java)) {
          result.putParcelable("booking", this.booking as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetBookingDetailResponse::class.java)) {
          result.putSerializable("booking", this.booking as Serializable)
        } else {
          throw UnsupportedOperationException(GetBookingDetailResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRentalBookingDetailFragmentToRentalExtendsBookingFragment) return false
      if (this.booking != other.booking) return false
      return true
    }

    override fun hashCode(): Int {
      val result = this.booking.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionRentalBookingDetailFragmentToRentalExtendsBookingFragment(booking=${this.booking})"
  }

  /**
   * The argument defaults to null, so the action can also be built with no calendar data.
   */
  class ActionRentalBookingDetailFragmentToSelectExtendBookingCalendarFragment(
    public val selectCalendarData: SelectCalendarDataArgument? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_rentalBookingDetailFragment_to_selectExtendBookingCalendarFragment

    /**
     * For a null argument the key is still written, holding null, as long as the class check picks
     * a branch.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // If the class is neither Parcelable nor Serializable, the Bundle comes back empty and
        // nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(SelectCalendarDataArgument::class.java)) {
          result.putParcelable("selectCalendarData", this.selectCalendarData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelectCalendarDataArgument::class.java)) {
          result.putSerializable("selectCalendarData", this.selectCalendarData as Serializable?)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRentalBookingDetailFragmentToSelectExtendBookingCalendarFragment) return false
      if (this.selectCalendarData != other.selectCalendarData) return false
      return true
    }

    override fun hashCode(): Int {
      // Starting from 0 means a non-null argument hashes to its own hash, since 31 * 0 adds
      // nothing, and a null argument hashes to 0.
      var result = 0
      result = 31 * result + (selectCalendarData?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionRentalBookingDetailFragmentToSelectExtendBookingCalendarFragment(selectCalendarData=${this.selectCalendarData})"
  }

  /**
   * Has the same shape as the calendar action: one optional argument, a null default, and no error
   * when its type can't be stored.
   */
  class ActionRentalBookingDetailFragmentToSelectTimeSlotFragment(
    public val selectTimeSlotData: SelectTimeSlotDataArgument? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_rentalBookingDetailFragment_to_selectTimeSlotFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelectTimeSlotDataArgument::class.java)) {
          result.putParcelable("selectTimeSlotData", this.selectTimeSlotData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelectTimeSlotDataArgument::class.java)) {
          result.putSerializable("selectTimeSlotData", this.selectTimeSlotData as Serializable?)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRentalBookingDetailFragmentToSelectTimeSlotFragment) return false
      if (this.selectTimeSlotData != other.selectTimeSlotData) return false
      return true
    }

    override fun hashCode(): Int {
      // Same single-field fold as the calendar action: 0 for null, otherwise the argument's own
      // hash.
      var result = 0
      result = 31 * result + (selectTimeSlotData?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionRentalBookingDetailFragmentToSelectTimeSlotFragment(selectTimeSlotData=${this.selectTimeSlotData})"
  }

  /**
   * Holds one required protection object, stored under the key "protection".
   */
  class ActionRentalBookingDetailFragmentToVehicleCoverDetailFragment(
    public val protection: VehicleProtectionContent
  ) : NavDirections {
    override val actionId: Int = R.id.action_rentalBookingDetailFragment_to_vehicleCoverDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VehicleProtectionContent::class.java)) {
          result.putParcelable("protection", this.protection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VehicleProtectionContent::class.java)) {
          result.putSerializable("protection", this.protection as Serializable)
        } else {
          // Since protection is required, an unsupported type makes reading arguments throw
          // instead of sending an incomplete Bundle.
          throw UnsupportedOperationException(VehicleProtectionContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRentalBookingDetailFragmentToVehicleCoverDetailFragment) return false
      if (this.protection != other.protection) return false
      return true
    }

    /**
     * With one required field, the hash is simply the protection object's own hash, which matches
     * equals comparing that one field.
     */
    override fun hashCode(): Int {
      val result = this.protection.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionRentalBookingDetailFragmentToVehicleCoverDetailFragment(protection=${this.protection})"
  }
}
