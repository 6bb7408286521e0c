/*
 * Builds the navigation actions that leave the booking cancellation screen, each as a
 * NavDirections value pairing a fixed action id with a Bundle of arguments. A caller picks a
 * factory in the companion object and hands the result to navigation, which reads actionId and
 * arguments from it. Each action class keeps its inputs as read-only properties and packs them
 * into a fresh Bundle whenever arguments is read. Its equals, hashCode and toString use those same
 * properties, so two actions built from equal inputs compare equal.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellation

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.PickAddressType
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.model.BookingCancellationConfirmModel
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.model.TimeslotData
import com.pttplc.EVme.R
import java.io.Serializable
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * The private constructor means this outer class is never instantiated; it only groups the
 * companion factories and the nested action classes.
 */
class BookingCancellationFragmentDirections private constructor() {
  public companion object {
    /**
     * Defaults let callers omit the flag, title and booking; a booking left null is still written
     * under its key as a null entry when SubscriptionsItem is Parcelable or Serializable.
     */
    public
        fun actionEvmeBookingDetailFragmentToUpdateAddressFragment(
        savedAddress: AddressResponse,
        addressType: PickAddressType,
        isBookingDetail: Boolean = false,
        appbarTitle: String = "",
        bookingDetails: SubscriptionsItem? = null,
    ): NavDirections =
            ActionEvmeBookingDetailToUpdateAddress(savedAddress, addressType, isBookingDetail,
        appbarTitle,
        bookingDetails)

    /**
     * Only timeslotData is required; a missing booking follows the same null-entry rule as in the
     * update-address action.
     */
    public
        fun actionBookingCancellationFragmentToTimeslotPickerFragment(timeslotData: TimeslotData,
      bookingDetails: SubscriptionsItem? = null): NavDirections =
            ActionToTimeslotPicker(timeslotData, bookingDetails)

    /**
     * Both values are required and have no defaults, so the target always receives an address and
     * a title.
     */
    public
        fun actionBookingCancellationFragmentToSelfPickUpAddressFragment(selfPickUpAddress: AddressResponse, appbarTitle: String): NavDirections = ActionToSelfPickUpAddress(selfPickUpAddress, appbarTitle)

    /**
     * Voucher code and type may be null and are then stored as null strings; ConfirmNavigator
     * fills them from the fragment's nav arguments.
     */
    public
        fun actionBookingCancellationFragmentToBookingCancellationConfirmFragment(bookingCancellationConfirmModel: BookingCancellationConfirmModel, voucherCode: String?, isSelfPickup: Boolean, voucherType: String?): NavDirections = ActionToBookingCancellationConfirm(bookingCancellationConfirmModel, voucherCode, isSelfPickup, voucherType)

    /**
     * The booking is required, while both dates may be null and are written only if their classes
     * pass the Parcelable or Serializable check.
     */
    public
        fun actionBookingCancellationFragmentToCancelReturnDatePickerFragment(bookingDetail: SubscriptionsItem, selectedDate: ZonedDateTime?, cutOffDate: LocalDate?): NavDirections = ActionToCancelReturnDatePicker(bookingDetail, selectedDate, cutOffDate)

    /**
     * Three strings are required; withBackButton, agreementId and agreement take their defaults
     * when omitted.
     */
    public
        fun actionBookingCancellationFragmentToDocumentDetail(
      title: String,
      documentGroupType: String,
      documentCodeName: String,
      withBackButton: Boolean = false,
      agreementId: String? = "",
      agreement: AgreementResponse? = null,
    ): NavDirections =
            ActionToDocumentDetail(title, documentGroupType, documentCodeName,
        withBackButton, agreementId, agreement)

  }

  /**
   * Carries an address to edit, its pick type, a flag, a title and an optional booking.
   */
  public class ActionEvmeBookingDetailToUpdateAddress(
    public val savedAddress: AddressResponse,
    public val addressType: PickAddressType,
    public val isBookingDetail: Boolean,
    public val appbarTitle: String,
    public val bookingDetails: SubscriptionsItem?,
  ) : NavDirections {
    /**
     * Fixed per class, so every instance of this action uses the same graph action whatever its
     * arguments.
     */
    public override val actionId: Int =
            R.id.action_evmeBookingDetailFragment_to_updateAddressFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on every read, so changes made to a returned Bundle never reach
        // this object and each read repeats the packing work.
        val result = Bundle()
        // The test runs at run time on the declared class, not the instance; Parcelable wins when
        // a class is both, and Serializable is tried only otherwise.
        if (Parcelable::class.java.isAssignableFrom(AddressResponse::class.java)) {
          @Suppress("UNCHECKED_CAST")
          result.putParcelable("savedAddress", this.savedAddress as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressResponse::class.java)) {
          result.putSerializable("savedAddress", this.savedAddress as Serializable)
        } else {
          // A required argument whose class supports neither interface makes reading arguments
          // throw, so navigation fails here instead of sending a Bundle without that key.
          throw UnsupportedOperationException(AddressResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PickAddressType::class.java)) {
          result.putParcelable("addressType", this.addressType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickAddressType::class.java)) {
          result.putSerializable("addressType", this.addressType as Serializable)
        } else {
          throw UnsupportedOperationException(PickAddressType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Simple values are stored under their property names; the receiving side must read them
        // with these same key strings.
        result.putBoolean("isBookingDetail", this.isBookingDetail)
        result.putString("appbarTitle", this.appbarTitle)
        // The nullable booking has no else branch: if its class supports neither interface, the
        // key is left out instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
          result.putParcelable("bookingDetails", this.bookingDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
          result.putSerializable("bookingDetails", this.bookingDetails as Serializable?)
        }
        return result
      }

    /**
     * Combines field hashes in declaration order with the multiplier 31, over the same fields
     * equals compares, so equal actions hash alike; a Boolean adds 1231 for true and 1237 for
     * false.
     */
    public override fun hashCode(): Int {
      var result = savedAddress.hashCode()
      result = 31 * result + addressType.hashCode()
      result = 31 * result + isBookingDetail.hashCode()
      result = 31 * result + appbarTitle.hashCode()
      // A null booking adds 0, so a running value of 100 before this step becomes 3100.
      result = 31 * result + (bookingDetails?.hashCode() ?: 0)
      return result
    }

    /**
     * Compares every constructor property; an instance of another action class never matches, even
     * with identical values.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionEvmeBookingDetailToUpdateAddress) return false

      if (savedAddress != other.savedAddress) return false
      if (addressType != other.addressType) return false
      if (isBookingDetail != other.isBookingDetail) return false
      if (appbarTitle != other.appbarTitle) return false
      if (bookingDetails != other.bookingDetails) return false

      return true
    }

    /**
     * The leading label is not this class's simple name, so log searches must use the label shown
     * here.
     */
    public override fun toString(): String =
            "ActionEvmeBookingDetailFragmentToUpdateAddressFragment(savedAddress=${this.savedAddress}, addressType=${this.addressType}, isBookingDetail=${this.isBookingDetail}, appbarTitle=${this.appbarTitle}, bookingDetails=${this.bookingDetails})"
  }

  public class ActionToTimeslotPicker(
    public val timeslotData: TimeslotData,
    public val bookingDetails: SubscriptionsItem?,
  ) : NavDirections {
    public override val actionId: Int =
            R.id.action_bookingCancellationFragment_to_timeslotPickerFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The timeslot data is required, so a class supporting neither interface makes this getter
        // throw.
        if (Parcelable::class.java.isAssignableFrom(TimeslotData::class.java)) {
          @Suppress("UNCHECKED_CAST")
          result.putParcelable("timeslotData", this.timeslotData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimeslotData::class.java)) {
          result.putSerializable("timeslotData", this.timeslotData as Serializable)
        } else {
          throw UnsupportedOperationException(TimeslotData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
          result.putParcelable("bookingDetails", this.bookingDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
          result.putSerializable("bookingDetails", this.bookingDetails as Serializable?)
        }
        return result
      }

    /**
     * With no booking the result is 31 times the timeslot hash; a timeslot hash of 5 gives 155.
     */
    public override fun hashCode(): Int {
      var result = timeslotData.hashCode()
      result = 31 * result + (bookingDetails?.hashCode() ?: 0)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToTimeslotPicker) return false

      if (timeslotData != other.timeslotData) return false
      if (bookingDetails != other.bookingDetails) return false

      return true
    }

    public override fun toString(): String =
            "ActionBookingCancellationFragmentToTimeslotPickerFragment(timeslotData=${this.timeslotData}, bookingDetails=${this.bookingDetails})"
  }

  /**
   * Carries a self-pickup address and title only, with no pick type or booking.
   */
  public class ActionToSelfPickUpAddress(
    public val selfPickUpAddress: AddressResponse,
    public val appbarTitle: String,
  ) : NavDirections {
    public override val actionId: Int =
            R.id.action_bookingCancellationFragment_to_selfPickUpAddressFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The address must be Parcelable or Serializable, or reading arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(AddressResponse::class.java)) {
          @Suppress("UNCHECKED_CAST")
          result.putParcelable("selfPickUpAddress", this.selfPickUpAddress as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressResponse::class.java)) {
          result.putSerializable("selfPickUpAddress", this.selfPickUpAddress as Serializable)
        } else {
          throw UnsupportedOperationException(AddressResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored under appbarTitle, the same key the update-address action uses for its title.
        result.putString("appbarTitle", this.appbarTitle)
        return result
      }

    /**
     * Both fields are non-null, so no null guard is needed in the hash.
     */
    public override fun hashCode(): Int {
      var result = selfPickUpAddress.hashCode()
      result = 31 * result + appbarTitle.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToSelfPickUpAddress) return false

      if (selfPickUpAddress != other.selfPickUpAddress) return false
      if (appbarTitle != other.appbarTitle) return false

      return true
    }

    public override fun toString(): String =
            "ActionBookingCancellationFragmentToSelfPickUpAddressFragment(selfPickUpAddress=${this.selfPickUpAddress}, appbarTitle=${this.appbarTitle})"
  }

  public class ActionToBookingCancellationConfirm(
    public val bookingCancellationConfirmModel: BookingCancellationConfirmModel,
    public val voucherCode: String?,
    public val isSelfPickup: Boolean,
    public val voucherType: String?,
  ) : NavDirections {
    public override val actionId: Int =
            R.id.action_bookingCancellationFragment_to_bookingCancellationConfirmFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The model is the only object argument here and the only value that can make this getter
        // throw.
        if (Parcelable::class.java.isAssignableFrom(BookingCancellationConfirmModel::class.java)) {
          @Suppress("UNCHECKED_CAST")
          result.putParcelable("bookingCancellationConfirmModel",
              this.bookingCancellationConfirmModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingCancellationConfirmModel::class.java)) {
          result.putSerializable("bookingCancellationConfirmModel",
              this.bookingCancellationConfirmModel as Serializable)
        } else {
          throw UnsupportedOperationException(BookingCancellationConfirmModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so a null voucher code or type becomes a null entry rather than
        // a missing key.
        result.putString("voucherCode", this.voucherCode)
        result.putBoolean("isSelfPickup", this.isSelfPickup)
        result.putString("voucherType", this.voucherType)
        return result
      }

    /**
     * Null voucher strings add 0 and isSelfPickup adds 1231 or 1237, so two actions differing only
     * in that flag hash differently.
     */
    public override fun hashCode(): Int {
      var result = bookingCancellationConfirmModel.hashCode()
      result = 31 * result + (voucherCode?.hashCode() ?: 0)
      result = 31 * result + isSelfPickup.hashCode()
      result = 31 * result + (voucherType?.hashCode() ?: 0)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToBookingCancellationConfirm) return false

      if (bookingCancellationConfirmModel != other.bookingCancellationConfirmModel) return false
      if (voucherCode != other.voucherCode) return false
      if (isSelfPickup != other.isSelfPickup) return false
      if (voucherType != other.voucherType) return false

      return true
    }

    public override fun toString(): String =
            "ActionBookingCancellationFragmentToBookingCancellationConfirmFragment(bookingCancellationConfirmModel=${this.bookingCancellationConfirmModel}, voucherCode=${this.voucherCode}, isSelfPickup=${this.isSelfPickup}, voucherType=${this.voucherType})"
  }

  /**
   * Carries a booking plus optional selected and cut-off dates.
   */
  public class ActionToCancelReturnDatePicker(
    public val bookingDetail: SubscriptionsItem,
    public val selectedDate: ZonedDateTime?,
    public val cutOffDate: LocalDate?,
  ) : NavDirections {
    public override val actionId: Int =
            R.id.action_bookingCancellationFragment_to_cancelReturnDatePickerFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
          @Suppress("UNCHECKED_CAST")
          result.putParcelable("bookingDetail", this.bookingDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
          result.putSerializable("bookingDetail", this.bookingDetail as Serializable)
        } else {
          throw UnsupportedOperationException(SubscriptionsItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null date is written as a null entry when a branch applies; if neither check passes,
        // the key is absent and no exception is thrown.
        if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
          result.putParcelable("selectedDate", this.selectedDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
          result.putSerializable("selectedDate", this.selectedDate as Serializable?)
        }
        // The cut-off date is handled on its own, so one date can be present while the other is
        // null.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("cutOffDate", this.cutOffDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("cutOffDate", this.cutOffDate as Serializable?)
        }
        return result
      }

    /**
     * Each null date adds 0 at its own position, so which date is null generally changes the
     * result.
     */
    public override fun hashCode(): Int {
      var result = bookingDetail.hashCode()
      result = 31 * result + (selectedDate?.hashCode() ?: 0)
      result = 31 * result + (cutOffDate?.hashCode() ?: 0)
      return result
    }

    /**
     * Dates are compared with their own equals; for ZonedDateTime that includes the zone, not just
     * the instant.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToCancelReturnDatePicker) return false

      if (bookingDetail != other.bookingDetail) return false
      if (selectedDate != other.selectedDate) return false
      if (cutOffDate != other.cutOffDate) return false

      return true
    }

    public override fun toString(): String =
            "ActionBookingCancellationFragmentToCancelReturnDatePickerFragment(bookingDetail=${this.bookingDetail}, selectedDate=${this.selectedDate}, cutOffDate=${this.cutOffDate})"
  }

  public class ActionToDocumentDetail(
    public val title: String,
    public val documentGroupType: String,
    public val documentCodeName: String,
    public val withBackButton: Boolean,
    public val agreementId: String?,
    public val agreement: AgreementResponse?,
  ) : NavDirections {
    public override val actionId: Int =
            R.id.action_bookingCancellationFragment_to_documentDetail

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The three required strings go in first under their property names.
        result.putString("title", this.title)
        result.putString("documentGroupType", this.documentGroupType)
        result.putString("documentCodeName", this.documentCodeName)
        result.putBoolean("withBackButton", this.withBackButton)
        // A null agreementId is stored as a null entry; its default when omitted comes from the
        // companion factory.
        result.putString("agreementId", this.agreementId)
        // agreement has no throwing branch, so this getter never throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putParcelable("agreement", this.agreement as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putSerializable("agreement", this.agreement as Serializable?)
        }
        return result
      }

    /**
     * Six-field hash in declaration order; a null agreementId or agreement adds 0.
     */
    public override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + documentGroupType.hashCode()
      result = 31 * result + documentCodeName.hashCode()
      result = 31 * result + withBackButton.hashCode()
      result = 31 * result + (agreementId?.hashCode() ?: 0)
      result = 31 * result + (agreement?.hashCode() ?: 0)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToDocumentDetail) return false

      if (title != other.title) return false
      if (documentGroupType != other.documentGroupType) return false
      if (documentCodeName != other.documentCodeName) return false
      if (withBackButton != other.withBackButton) return false
      if (agreementId != other.agreementId) return false
      if (agreement != other.agreement) return false

      return true
    }

    /**
     * Reports all six properties, including the agreement through its own toString.
     */
    public override fun toString(): String =
            "ActionBookingCancellationFragmentToDocumentDetail(title=${this.title}, documentGroupType=${this.documentGroupType}, documentCodeName=${this.documentCodeName}, withBackButton=${this.withBackButton}, agreementId=${this.agreementId}, agreement=${this.agreement})"
  }
}
