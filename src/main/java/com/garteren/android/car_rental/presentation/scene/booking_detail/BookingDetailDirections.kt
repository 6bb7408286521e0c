/*
 * Packages the arguments for each navigation action that leaves the booking screens into the form
 * the navigation library consumes. Each nested data class holds typed arguments, reports a fixed
 * action resource id, and builds a new Bundle every time its arguments are read. The companion
 * object is the entry point: each factory builds one of those classes and returns it as plain
 * NavDirections. Callers pass the result to a navigation controller. Every Bundle key must match
 * the argument name the destination reads back.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.base.common.model.PickAddressType
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.booking_detail.ReturnTask
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.data.model.booking_detail.booking.ResellerResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import com.garteren.android.car_rental.presentation.scene.booking_detail.model.BookingDetailPrepareDocumentAnalyticModel
import com.garteren.android.car_rental.presentation.scene.carList.model.ModelOfCarColorModel
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.model.TimeslotData
import com.pttplc.EVme.R
import app.util3.CarDirections
import java.io.Serializable

/**
 * The private constructor means no instance is ever created. The class only groups the nested
 * direction types and the companion factories.
 */
class BookingDetailDirections private constructor() {
  /**
   * Carries an address object and a title to the self pick-up address screen. Both are required,
   * so neither Bundle entry can hold null.
   */
  public data class ActionEvmeBookingFragmentToSelfPickUpAddressFragment(
    public val selfPickUpAddress: AddressResponse,
    public val appbarTitle: String,
  ) : NavDirections {
    /**
     * The resource id is the action in the navigation graph, not the destination. The action must
     * exist on the current destination, or navigating with it fails.
     */
    public override val actionId: Int = R.id.action_evmeBookingFragment_to_selfPickUpAddressFragment

    /**
     * The getter rebuilds the Bundle on each read. Changing a property of a copy made with copy()
     * changes what the next read produces, and earlier reads are unaffected.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check tests the declared class, not the runtime object. Parcelable is tried before
        // Serializable, so a type implementing both is always stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(AddressResponse::class.java)) {
          result.putParcelable("selfPickUpAddress", this.selfPickUpAddress as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressResponse::class.java)) {
          result.putSerializable("selfPickUpAddress", this.selfPickUpAddress as Serializable)
        } else {
          // The exception is thrown only when arguments is read, not when the object is built. A
          // required argument of an unsupported type therefore fails at navigation time.
          throw UnsupportedOperationException(AddressResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Strings need no type check. They are stored directly under the same key the destination
        // reads.
        result.putString("appbarTitle", this.appbarTitle)
        return result
      }
  }

  /**
   * Sends a booking item and an optional return task to the screen with more booking details. Only
   * the booking item is required.
   */
  public data class ActionEvmeBookingDetailFragmentToMoreBookingDetailFragment(
    public val bookingDetail: SubscriptionsItem,
    public val returnTask: ReturnTask?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_evmeBookingDetailFragment_to_moreBookingDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
          result.putParcelable("bookingDetail", this.bookingDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
          result.putSerializable("bookingDetail", this.bookingDetail as Serializable)
        } else {
          throw UnsupportedOperationException(SubscriptionsItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Nullable arguments get no throwing else branch. If ReturnTask were neither Parcelable
        // nor Serializable, the key would simply be left out. A null returnTask still passes the
        // cast and is stored under the key as a null value.
        if (Parcelable::class.java.isAssignableFrom(ReturnTask::class.java)) {
          result.putParcelable("returnTask", this.returnTask as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReturnTask::class.java)) {
          result.putSerializable("returnTask", this.returnTask as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries the timeslot data, which is required, and the booking, which may be null, to the
   * timeslot picker.
   */
  public data class ActionEvmeBookingDetailFragmentToTimeslotPickerFragment(
    public val timeslotData: TimeslotData,
    public val bookingDetails: SubscriptionsItem?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_evmeBookingDetailFragment_to_timeslotPickerFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TimeslotData::class.java)) {
          result.putParcelable("timeslotData", this.timeslotData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimeslotData::class.java)) {
          result.putSerializable("timeslotData", this.timeslotData as Serializable)
        } else {
          throw UnsupportedOperationException(TimeslotData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Suppose bookingDetails is null and SubscriptionsItem is Parcelable.
        // putParcelable("bookingDetails", null) then runs, so the key is present with a null value
        // rather than missing.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
          result.putParcelable("bookingDetails", this.bookingDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
          result.putSerializable("bookingDetails", this.bookingDetails as Serializable?)
        }
        return result
      }
  }

  /**
   * Opens a document detail screen. Only the three strings are required. withBackButton defaults
   * to false, agreementId to an empty string, and agreement to null.
   */
  public data class ActionEvmeBookingDetailFragmentToDocumentDetail(
    public val title: String,
    public val documentGroupType: String,
    public val documentCodeName: String,
    public val withBackButton: Boolean = false,
    public val agreementId: String? = "",
    public val agreement: AgreementResponse? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_evmeBookingDetailFragment_to_document_detail

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("documentGroupType", this.documentGroupType)
        result.putString("documentCodeName", this.documentCodeName)
        // A Boolean is always written, so the destination receives false when the caller left the
        // default.
        result.putBoolean("withBackButton", this.withBackButton)
        // agreementId is a nullable String. An explicit null is stored as null under the key,
        // while the default stores an empty string.
        result.putString("agreementId", this.agreementId)
        // The agreement object follows the same Parcelable-then-Serializable order as the other
        // nullable objects, with no exception when neither applies.
        if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putParcelable("agreement", this.agreement as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putSerializable("agreement", this.agreement as Serializable?)
        }
        return result
      }
  }

  /**
   * Starts the prepare-to-pickup step with three required ids. Step numbers default to step 1 of
   * 2, and the image list and analytics model default to null.
   */
  public data class ActionEvmeBookingDetailFragmentToEvmePrepareToPickupFragment(
    public val bookingId: String,
    public val bookingDetailId: String,
    public val agreementId: String,
    public val imageList: Array<String>? = null,
    public val isViewOnly: Boolean = false,
    public val totalStep: Int = 2,
    public val stepCount: Int = 1,
    public val bookingDetailPrepareDocumentAnalyticModel: BookingDetailPrepareDocumentAnalyticModel? =
        null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_evmeBookingDetailFragment_to_evmePrepareToPickupFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // imageList is written first, but Bundle keys are unordered, so the write order has no
        // effect on the destination.
        result.putStringArray("imageList", this.imageList)
        result.putString("bookingId", this.bookingId)
        result.putString("bookingDetailId", this.bookingDetailId)
        result.putString("agreementId", this.agreementId)
        result.putBoolean("isViewOnly", this.isViewOnly)
        // With the defaults, the Bundle holds totalStep 2 and stepCount 1. Nothing here checks
        // that stepCount stays within 1..totalStep, so callers must keep the two values
        // consistent.
        result.putInt("totalStep", this.totalStep)
        result.putInt("stepCount", this.stepCount)
        // The analytics model is optional. It is stored under a long key that the destination must
        // spell exactly the same way.
        if (Parcelable::class.java.isAssignableFrom(BookingDetailPrepareDocumentAnalyticModel::class.java)) {
          result.putParcelable("bookingDetailPrepareDocumentAnalyticModel",
              this.bookingDetailPrepareDocumentAnalyticModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookingDetailPrepareDocumentAnalyticModel::class.java)) {
          result.putSerializable("bookingDetailPrepareDocumentAnalyticModel",
              this.bookingDetailPrepareDocumentAnalyticModel as Serializable?)
        }
        return result
      }
  }

  /**
   * Opens the address update screen with a saved address, an address type, a flag, a title and an
   * optional booking. The first two objects are required and throw when their types are
   * unsupported.
   */
  public data class ActionEvmeBookingDetailFragmentToUpdateAddressFragment(
    public val savedAddress: AddressResponse,
    public val addressType: PickAddressType,
    public val isBookingDetail: Boolean,
    public val appbarTitle: String,
    public val bookingDetails: SubscriptionsItem?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_evmeBookingDetailFragment_to_updateAddressFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddressResponse::class.java)) {
          result.putParcelable("savedAddress", this.savedAddress as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressResponse::class.java)) {
          result.putSerializable("savedAddress", this.savedAddress as Serializable)
        } else {
          throw UnsupportedOperationException(AddressResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // PickAddressType goes through the same check. An enum is Serializable in Kotlin, so an
        // enum type that is not Parcelable takes the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(PickAddressType::class.java)) {
          result.putParcelable("addressType", this.addressType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickAddressType::class.java)) {
          result.putSerializable("addressType", this.addressType as Serializable)
        } else {
          throw UnsupportedOperationException(PickAddressType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is written as a plain Boolean, with no default in this constructor.
        result.putBoolean("isBookingDetail", this.isBookingDetail)
        result.putString("appbarTitle", this.appbarTitle)
        if (Parcelable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
          result.putParcelable("bookingDetails", this.bookingDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
          result.putSerializable("bookingDetails", this.bookingDetails as Serializable?)
        }
        return result
      }
  }

  /**
   * Sends the same three ids and step values as the prepare-to-pickup action to another
   * destination. It adds a source-page string and a pick-up flag but has no image list.
   */
  public data class ActionEvmeBookingDetailFragmentToBeldaTiaFragment(
    public val bookingId: String,
    public val bookingDetailId: String,
    public val agreementId: String,
    public val isViewOnly: Boolean = false,
    public val totalStep: Int = 2,
    public val stepCount: Int = 1,
    public val fromPage: String? = "",
    public val isPickUpCar: Boolean = false,
    public val bookingDetailPrepareDocumentAnalyticModel: BookingDetailPrepareDocumentAnalyticModel? =
        null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_evmeBookingDetailFragment_to_beldaTiaFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("bookingId", this.bookingId)
        result.putString("bookingDetailId", this.bookingDetailId)
        result.putString("agreementId", this.agreementId)
        result.putBoolean("isViewOnly", this.isViewOnly)
        result.putInt("totalStep", this.totalStep)
        result.putInt("stepCount", this.stepCount)
        // fromPage defaults to an empty string. A caller passing null stores null under the key,
        // so the destination cannot assume a non-null value.
        result.putString("fromPage", this.fromPage)
        result.putBoolean("isPickUpCar", this.isPickUpCar)
        if (Parcelable::class.java.isAssignableFrom(BookingDetailPrepareDocumentAnalyticModel::class.java)) {
          result.putParcelable("bookingDetailPrepareDocumentAnalyticModel",
              this.bookingDetailPrepareDocumentAnalyticModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookingDetailPrepareDocumentAnalyticModel::class.java)) {
          result.putSerializable("bookingDetailPrepareDocumentAnalyticModel",
              this.bookingDetailPrepareDocumentAnalyticModel as Serializable?)
        }
        return result
      }
  }

  /**
   * These factories are what callers use. Each one only forwards its parameters in declaration
   * order to the matching constructor and adds no checks.
   */
  public companion object {
    /**
     * The return type is widened to NavDirections. Call sites therefore cannot see the concrete
     * class or call copy() without a cast.
     */
    public fun actionEvmeBookingFragmentToSelfPickUpAddressFragment(
      selfPickUpAddress: AddressResponse,
      appbarTitle: String,
    ): NavDirections = ActionEvmeBookingFragmentToSelfPickUpAddressFragment(selfPickUpAddress,
        appbarTitle)

    /**
     * Forwards both arguments unchanged. returnTask has no default here, so callers must pass it,
     * even as null.
     */
    public fun actionEvmeBookingDetailFragmentToMoreBookingDetailFragment(
      bookingDetail: SubscriptionsItem,
      returnTask: ReturnTask?,
    ): NavDirections = ActionEvmeBookingDetailFragmentToMoreBookingDetailFragment(bookingDetail,
        returnTask)

    /**
     * bookingDetails must also be given explicitly, because this factory declares no default for
     * it.
     */
    public fun actionEvmeBookingDetailFragmentToTimeslotPickerFragment(
      timeslotData: TimeslotData,
      bookingDetails: SubscriptionsItem?,
    ): NavDirections = ActionEvmeBookingDetailFragmentToTimeslotPickerFragment(timeslotData,
        bookingDetails)

    /**
     * The default values repeat those of the data class. Changing one without the other makes the
     * result depend on which entry point a caller uses.
     */
    public fun actionEvmeBookingDetailFragmentToDocumentDetail(
      title: String,
      documentGroupType: String,
      documentCodeName: String,
      withBackButton: Boolean = false,
      agreementId: String? = "",
      agreement: AgreementResponse? = null,
    ): NavDirections = ActionEvmeBookingDetailFragmentToDocumentDetail(title, documentGroupType,
        documentCodeName, withBackButton, agreementId, agreement)

    /**
     * The parameter order must stay aligned with the constructor, because the arguments are passed
     * by position. Swapping totalStep and stepCount here would silently swap the values stored in
     * the Bundle.
     */
    public fun actionEvmeBookingDetailFragmentToEvmePrepareToPickupFragment(
      bookingId: String,
      bookingDetailId: String,
      agreementId: String,
      imageList: Array<String>? = null,
      isViewOnly: Boolean = false,
      totalStep: Int = 2,
      stepCount: Int = 1,
      bookingDetailPrepareDocumentAnalyticModel: BookingDetailPrepareDocumentAnalyticModel? =
          null,
    ): NavDirections = ActionEvmeBookingDetailFragmentToEvmePrepareToPickupFragment(bookingId,
        bookingDetailId, agreementId, imageList, isViewOnly, totalStep, stepCount,
        bookingDetailPrepareDocumentAnalyticModel)

    /**
     * All five parameters are required. There are no defaults to keep aligned with the
     * constructor.
     */
    public fun actionEvmeBookingDetailFragmentToUpdateAddressFragment(
      savedAddress: AddressResponse,
      addressType: PickAddressType,
      isBookingDetail: Boolean,
      appbarTitle: String,
      bookingDetails: SubscriptionsItem?,
    ): NavDirections = ActionEvmeBookingDetailFragmentToUpdateAddressFragment(savedAddress,
        addressType, isBookingDetail, appbarTitle, bookingDetails)

    /**
     * Forwards nine arguments by position. fromPage and isPickUpCar sit between stepCount and the
     * analytics model, in the same order as the constructor.
     */
    public fun actionEvmeBookingDetailFragmentToBeldaTiaFragment(
      bookingId: String,
      bookingDetailId: String,
      agreementId: String,
      isViewOnly: Boolean = false,
      totalStep: Int = 2,
      stepCount: Int = 1,
      fromPage: String? = "",
      isPickUpCar: Boolean = false,
      bookingDetailPrepareDocumentAnalyticModel: BookingDetailPrepareDocumentAnalyticModel? =
          null,
    ): NavDirections = ActionEvmeBookingDetailFragmentToBeldaTiaFragment(bookingId,
        bookingDetailId, agreementId, isViewOnly, totalStep, stepCount, fromPage, isPickUpCar,
        bookingDetailPrepareDocumentAnalyticModel)

    // Forwards to the graph-wide car detail action.
    public fun actionGlobalToNavCarDetail(
      modelName: String,
      selectedPackage: CarPackagePrice,
      carDetails: CarModelResponse? = null,
      selectedColorFromCarList: ModelOfCarColorModel? = null,
      price: String? = null,
      discountPrice: String? = null,
      color: String? = null,
      currentSelectedPackage: String? = null,
      selectedStartDate: FlexibleDateTime? = null,
      isExtend: Boolean = false,
      isSelfPickup: Boolean = false,
      availablePackages: Array<CarPackagePrice>? = null,
      returnTask: ReturnTask? = null,
      bookingId: String? = null,
      resellerServiceArea: ResellerServiceAreaV2Response? = null,
      bookingReseller: ResellerResponse? = null,
    ): NavDirections = CarDirections.actionGlobalToNavCarDetail(modelName, selectedPackage, carDetails,
        selectedColorFromCarList, price, discountPrice, color, currentSelectedPackage, selectedStartDate,
        isExtend, isSelfPickup, availablePackages, returnTask, bookingId, resellerServiceArea,
        bookingReseller)
  }
}
