/*
 * Describes each navigation action available from the booking confirmation screen as an immutable
 * NavDirections value, pairing a navigation action resource id with a Bundle of arguments for the
 * destination. Callers build a value through a companion factory or a nested constructor and hand
 * it to the navigation component, which reads actionId and arguments. Each arguments getter builds
 * its Bundle on demand. Non-primitive values are stored with putParcelable or putSerializable,
 * chosen by which interface the declared class implements. The action types share no state, and
 * each is a data class compared by all of its properties.
 */
package com.garteren.android.car_rental.presentation.scene.bookingConfirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycOrigin
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentPDPAModal
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.common.VoucherOrigin
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.VoucherData
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model.BookingSummaryDocumentAnalyticModel
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * Serves only as a namespace: the private constructor means it is never instantiated, so callers
 * use the nested action types or the companion factories.
 */
class BookingConfirmationFragmentDirections private constructor() {
  /**
   * Direction to the voucher details screen, carrying the chosen voucher and the VoucherOrigin
   * value. Both arguments are required, so the getter throws if either type can be stored neither
   * way.
   */
  public data class ActionBookingConfirmationFragmentToVoucherDetailsFragment(
    public val voucherData: VoucherData,
    public val origin: VoucherOrigin,
  ) : NavDirections {
    /**
     * Fixed per action class, not per instance; the navigation component resolves this id to find
     * the destination.
     */
    public override val actionId: Int =
        R.id.action_bookingConfirmationFragment_to_voucherDetailsFragment

    /**
     * Each cast below runs only in the branch whose isAssignableFrom check passed, so the
     * suppression only silences warnings about casts that are decided at run time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing a returned Bundle has no
        // effect on later reads.
        val result = Bundle()
        // The check is on the declared class, not the runtime object, so every instance takes the
        // same branch. Parcelable is tried first, so a type implementing both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(VoucherData::class.java)) {
          result.putParcelable("voucherData", this.voucherData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VoucherData::class.java)) {
          // Enum classes extend java.lang.Enum, which implements Serializable, so enum types land
          // in this branch; that is why the error text mentions Enum.
          result.putSerializable("voucherData", this.voucherData as Serializable)
        } else {
          // Reached only when the declared type implements neither interface. The exception
          // surfaces when arguments is read, not when the direction is constructed.
          throw UnsupportedOperationException(VoucherData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same two-way choice for origin; the receiving side must read the value back with this
        // exact key string.
        if (Parcelable::class.java.isAssignableFrom(VoucherOrigin::class.java)) {
          result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VoucherOrigin::class.java)) {
          result.putSerializable("origin", this.origin as Serializable)
        } else {
          throw UnsupportedOperationException(VoucherOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Direction to the KYC verification flow, passing a NavigationType and an AmplitudeKycOrigin.
   * Both are non-null and follow the same Parcelable-then-Serializable rule.
   */
  public data class ActionBookingConfirmationFragmentToVerifyKyc(
    public val navigationType: NavigationType,
    public val origin: AmplitudeKycOrigin,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_bookingConfirmationFragment_to_verifyKyc

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // navigationType is required here, so a type fitting neither interface throws rather than
        // being skipped, unlike the nullable navigationType in the verify-phone direction.
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable)
        } else {
          throw UnsupportedOperationException(NavigationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AmplitudeKycOrigin::class.java)) {
          result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AmplitudeKycOrigin::class.java)) {
          result.putSerializable("origin", this.origin as Serializable)
        } else {
          throw UnsupportedOperationException(AmplitudeKycOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Direction to the consent document flow with the document model and navigation type, both
   * required and both stored through the interface checks.
   */
  public data class ActionBookingConfirmationFragmentToNavConsentDocument(
    public val documentModel: ConsentDocumentPDPAModal,
    public val navigationType: NavigationType,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_bookingConfirmationFragment_to_nav_consent_document

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ConsentDocumentPDPAModal::class.java)) {
          result.putParcelable("documentModel", this.documentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsentDocumentPDPAModal::class.java))
            {
          result.putSerializable("documentModel", this.documentModel as Serializable)
        } else {
          throw UnsupportedOperationException(ConsentDocumentPDPAModal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable)
        } else {
          throw UnsupportedOperationException(NavigationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Direction to the booking success screen carrying the full booking context. The trailing
   * parameters have defaults, so with only the seven required arguments the Bundle gets false for
   * isExtend, isFromDeeplink and isSelfPickUp and null under discountPrice.
   */
  public data class ActionBookingConfirmationFragmentToBookingSuccessFragment(
    public val selectedPackage: CarPackagePrice,
    public val selectedStartDate: FlexibleDateTime,
    public val chargedPrice: String,
    public val price: String,
    public val carModel: CarModelResponse,
    public val bookingDetailId: String,
    public val bookingId: String,
    public val isExtend: Boolean = false,
    public val discountPrice: String? = null,
    public val isFromDeeplink: Boolean = false,
    public val isSelfPickUp: Boolean = false,
    public val resellerServiceArea: ResellerServiceAreaV2Response? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_bookingConfirmationFragment_to_bookingSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The selected package and start date are objects, so each goes through the interface
        // check; the Strings and Booleans further down use typed putters directly.
        if (Parcelable::class.java.isAssignableFrom(CarPackagePrice::class.java)) {
          result.putParcelable("selectedPackage", this.selectedPackage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarPackagePrice::class.java)) {
          result.putSerializable("selectedPackage", this.selectedPackage as Serializable)
        } else {
          throw UnsupportedOperationException(CarPackagePrice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FlexibleDateTime::class.java)) {
          result.putParcelable("selectedStartDate", this.selectedStartDate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlexibleDateTime::class.java)) {
          result.putSerializable("selectedStartDate", this.selectedStartDate as Serializable)
        } else {
          throw UnsupportedOperationException(FlexibleDateTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // chargedPrice and price are both plain Strings, so the key is the only thing
        // distinguishing them in the Bundle.
        result.putString("chargedPrice", this.chargedPrice)
        result.putString("price", this.price)
        if (Parcelable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
          result.putParcelable("carModel", this.carModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
          result.putSerializable("carModel", this.carModel as Serializable)
        } else {
          throw UnsupportedOperationException(CarModelResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("bookingDetailId", this.bookingDetailId)
        result.putString("bookingId", this.bookingId)
        result.putBoolean("isExtend", this.isExtend)
        // putString accepts null, so the discountPrice key is present even when no discount is
        // given; it just holds null.
        result.putString("discountPrice", this.discountPrice)
        result.putBoolean("isFromDeeplink", this.isFromDeeplink)
        result.putBoolean("isSelfPickUp", this.isSelfPickUp)
        // resellerServiceArea is nullable, so the cast is to a nullable type and a null value is
        // stored under the key. There is no throwing else branch here: if the type implements
        // neither interface, the key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(ResellerServiceAreaV2Response::class.java)) {
          result.putParcelable("resellerServiceArea", this.resellerServiceArea as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResellerServiceAreaV2Response::class.java)) {
          result.putSerializable("resellerServiceArea", this.resellerServiceArea as Serializable?)
        }
        return result
      }
  }

  /**
   * Direction to the payment screen. It has the same booking fields as the success direction plus
   * authorizeUri, lacks isExtend, and declares no defaults, so every argument must be passed.
   */
  public data class ActionBookingConfirmationFragmentToBookingPaymentFragment(
    public val authorizeUri: String,
    public val selectedPackage: CarPackagePrice,
    public val selectedStartDate: FlexibleDateTime,
    public val chargedPrice: String,
    public val price: String,
    public val carModel: CarModelResponse,
    public val bookingDetailId: String,
    public val bookingId: String,
    public val discountPrice: String?,
    public val isFromDeeplink: Boolean,
    public val isSelfPickUp: Boolean,
    public val resellerServiceArea: ResellerServiceAreaV2Response?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_bookingConfirmationFragment_to_bookingPaymentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // authorizeUri is a non-null String and is stored first; Bundle keys are looked up by
        // name, so the order of puts has no effect.
        result.putString("authorizeUri", this.authorizeUri)
        if (Parcelable::class.java.isAssignableFrom(CarPackagePrice::class.java)) {
          result.putParcelable("selectedPackage", this.selectedPackage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarPackagePrice::class.java)) {
          result.putSerializable("selectedPackage", this.selectedPackage as Serializable)
        } else {
          throw UnsupportedOperationException(CarPackagePrice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FlexibleDateTime::class.java)) {
          result.putParcelable("selectedStartDate", this.selectedStartDate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlexibleDateTime::class.java)) {
          result.putSerializable("selectedStartDate", this.selectedStartDate as Serializable)
        } else {
          throw UnsupportedOperationException(FlexibleDateTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("chargedPrice", this.chargedPrice)
        result.putString("price", this.price)
        // discountPrice is written before carModel here and after it in the success direction; as
        // keys are looked up by name, the destination sees the same result either way.
        result.putString("discountPrice", this.discountPrice)
        if (Parcelable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
          result.putParcelable("carModel", this.carModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
          result.putSerializable("carModel", this.carModel as Serializable)
        } else {
          throw UnsupportedOperationException(CarModelResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromDeeplink", this.isFromDeeplink)
        result.putBoolean("isSelfPickUp", this.isSelfPickUp)
        // Same nullable handling as in the success direction: null is stored when the type fits
        // one of the interfaces, and the key is left out when it fits neither.
        if (Parcelable::class.java.isAssignableFrom(ResellerServiceAreaV2Response::class.java)) {
          result.putParcelable("resellerServiceArea", this.resellerServiceArea as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResellerServiceAreaV2Response::class.java)) {
          result.putSerializable("resellerServiceArea", this.resellerServiceArea as Serializable?)
        }
        // The booking ids go in last; a mistyped key string here would leave the destination
        // without the value even though the Bundle is otherwise complete.
        result.putString("bookingDetailId", this.bookingDetailId)
        result.putString("bookingId", this.bookingId)
        return result
      }
  }

  /**
   * Direction to the booking inform screen with a single required model, stored by the usual
   * interface check.
   */
  public data class ActionBookingConfirmationFragmentToBookingInformFragment(
    public val bookingSummaryDocumentAnalyticModel: BookingSummaryDocumentAnalyticModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bookingConfirmationFragment_to_bookingInformFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Because this is the only argument, a failed check here means no Bundle is returned at
        // all.
        if
            (Parcelable::class.java.isAssignableFrom(BookingSummaryDocumentAnalyticModel::class.java))
            {
          result.putParcelable("bookingSummaryDocumentAnalyticModel",
              this.bookingSummaryDocumentAnalyticModel as Parcelable)
        } else if
            (Serializable::class.java.isAssignableFrom(BookingSummaryDocumentAnalyticModel::class.java)) {
          result.putSerializable("bookingSummaryDocumentAnalyticModel",
              this.bookingSummaryDocumentAnalyticModel as Serializable)
        } else {
          throw UnsupportedOperationException(BookingSummaryDocumentAnalyticModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Direction to a document detail screen, identified by title, group type and code name.
   * agreementId defaults to an empty string while agreement defaults to null, so by default the
   * first key holds a non-null String and the second holds null.
   */
  public data class ActionBookingConfirmationFragmentToDocumentDetail(
    public val title: String,
    public val documentGroupType: String,
    public val documentCodeName: String,
    public val withBackButton: Boolean = false,
    public val agreementId: String? = "",
    public val agreement: AgreementResponse? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bookingConfirmationFragment_to_document_detail

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("documentGroupType", this.documentGroupType)
        result.putString("documentCodeName", this.documentCodeName)
        result.putBoolean("withBackButton", this.withBackButton)
        // Written as given: a null passed explicitly is stored as null, and the default empty
        // string is stored as is.
        result.putString("agreementId", this.agreementId)
        // Nullable like resellerServiceArea: no exception branch, so a type fitting neither
        // interface leaves the agreement key out.
        if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putParcelable("agreement", this.agreement as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putSerializable("agreement", this.agreement as Serializable?)
        }
        return result
      }
  }

  /**
   * Direction to the voucher list. origin is required and goes through the interface check; the
   * two flags default to false.
   */
  public data class ActionBookingConfirmationFragmentToVoucherFragment(
    public val origin: VoucherOrigin,
    public val isShowIconClose: Boolean = false,
    public val fromVoucherDetails: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bookingConfirmationFragment_to_voucherFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VoucherOrigin::class.java)) {
          result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VoucherOrigin::class.java)) {
          result.putSerializable("origin", this.origin as Serializable)
        } else {
          throw UnsupportedOperationException(VoucherOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both flags are always written, so the receiver finds false, not a missing key, when the
        // defaults are used.
        result.putBoolean("isShowIconClose", this.isShowIconClose)
        result.putBoolean("fromVoucherDetails", this.fromVoucherDetails)
        return result
      }
  }

  /**
   * Both arguments are optional here; navigationType is nullable, unlike in the KYC and consent
   * directions.
   */
  public data class ActionBookingConfirmationFragmentToBaseNavVerifyPhone(
    public val isUpdateNumber: Boolean = false,
    public val navigationType: NavigationType? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_bookingConfirmationFragment_to_base_nav_verify_phone

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isUpdateNumber", this.isUpdateNumber)
        // A null navigationType is stored as null when the type fits one of the interfaces, so the
        // key is present but empty.
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries only the fromBooking flag, which defaults to false on the class.
   */
  public data class ActionBookingConfirmationFragmentToBaseNavPayment(
    public val fromBooking: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bookingConfirmationFragment_to_base_nav_payment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle holds exactly one key, so passing true or false yields a Bundle whose only
        // entry is that value.
        result.putBoolean("fromBooking", this.fromBooking)
        return result
      }
  }

  /**
   * One factory per nested direction, ten in all, each returning its value typed as NavDirections.
   * The success, document detail and voucher list factories repeat their class defaults. The
   * verify-phone and base-payment factories drop theirs, so callers must pass those arguments
   * explicitly.
   */
  public companion object {
    /**
     * Arguments are forwarded positionally in constructor order; swapping chargedPrice and price,
     * both Strings, would still compile but store each value under the other key.
     */
    public fun actionBookingConfirmationFragmentToBookingSuccessFragment(
      selectedPackage: CarPackagePrice,
      selectedStartDate: FlexibleDateTime,
      chargedPrice: String,
      price: String,
      carModel: CarModelResponse,
      bookingDetailId: String,
      bookingId: String,
      isExtend: Boolean = false,
      discountPrice: String? = null,
      isFromDeeplink: Boolean = false,
      isSelfPickUp: Boolean = false,
      resellerServiceArea: ResellerServiceAreaV2Response? = null,
    ): NavDirections =
        ActionBookingConfirmationFragmentToBookingSuccessFragment(selectedPackage, selectedStartDate,
            chargedPrice, price, carModel, bookingDetailId, bookingId, isExtend, discountPrice,
            isFromDeeplink, isSelfPickUp, resellerServiceArea)

    /**
     * Forwards to the constructor with the same defaults, so omitting agreementId yields an empty
     * string rather than null.
     */
    public fun actionBookingConfirmationFragmentToDocumentDetail(
      title: String,
      documentGroupType: String,
      documentCodeName: String,
      withBackButton: Boolean = false,
      agreementId: String? = "",
      agreement: AgreementResponse? = null,
    ): NavDirections =
        ActionBookingConfirmationFragmentToDocumentDetail(title, documentGroupType, documentCodeName,
            withBackButton, agreementId, agreement)

    /**
     * Only origin is required; e.g. calling with origin alone yields false for isShowIconClose and
     * fromVoucherDetails.
     */
    public fun actionBookingConfirmationFragmentToVoucherFragment(
      origin: VoucherOrigin,
      isShowIconClose: Boolean = false,
      fromVoucherDetails: Boolean = false,
    ): NavDirections =
        ActionBookingConfirmationFragmentToVoucherFragment(origin, isShowIconClose, fromVoucherDetails)

    /**
     * Unlike the class constructor, fromBooking has no default here, so callers must decide the
     * flag.
     */
    public fun actionBookingConfirmationFragmentToBaseNavPayment(fromBooking: Boolean):
        NavDirections = ActionBookingConfirmationFragmentToBaseNavPayment(fromBooking)

    /**
     * Both parameters must be passed even though the class defaults them; null is accepted for
     * navigationType.
     */
    public fun actionBookingConfirmationFragmentToBaseNavVerifyPhone(isUpdateNumber: Boolean,
        navigationType: NavigationType?): NavDirections =
        ActionBookingConfirmationFragmentToBaseNavVerifyPhone(isUpdateNumber, navigationType)

    /**
     * Wraps the single model in its direction without further checks; any storage failure appears
     * only when arguments is read.
     */
    public
        fun actionBookingConfirmationFragmentToBookingInformFragment(bookingSummaryDocumentAnalyticModel: BookingSummaryDocumentAnalyticModel):
        NavDirections =
        ActionBookingConfirmationFragmentToBookingInformFragment(bookingSummaryDocumentAnalyticModel)

    /**
     * authorizeUri comes first, followed by the same booking fields as the success factory.
     * discountPrice and resellerServiceArea accept null but still have to be passed.
     */
    public fun actionBookingConfirmationFragmentToBookingPaymentFragment(
      authorizeUri: String,
      selectedPackage: CarPackagePrice,
      selectedStartDate: FlexibleDateTime,
      chargedPrice: String,
      price: String,
      carModel: CarModelResponse,
      bookingDetailId: String,
      bookingId: String,
      discountPrice: String?,
      isFromDeeplink: Boolean,
      isSelfPickUp: Boolean,
      resellerServiceArea: ResellerServiceAreaV2Response?,
    ): NavDirections =
        ActionBookingConfirmationFragmentToBookingPaymentFragment(authorizeUri, selectedPackage,
            selectedStartDate, chargedPrice, price, carModel, bookingDetailId, bookingId,
            discountPrice, isFromDeeplink, isSelfPickUp, resellerServiceArea)

    /**
     * Both arguments are required and non-null, matching the consent direction's constructor
     * exactly.
     */
    public
        fun actionBookingConfirmationFragmentToNavConsentDocument(documentModel: ConsentDocumentPDPAModal,
        navigationType: NavigationType): NavDirections =
        ActionBookingConfirmationFragmentToNavConsentDocument(documentModel, navigationType)

    /**
     * Requires a non-null NavigationType, whereas the verify-phone factory accepts null for the
     * same type.
     */
    public fun actionBookingConfirmationFragmentToVerifyKyc(navigationType: NavigationType,
        origin: AmplitudeKycOrigin): NavDirections =
        ActionBookingConfirmationFragmentToVerifyKyc(navigationType, origin)

    /**
     * Pairs the voucher with its origin; both are stored by the interface checks when the
     * direction's arguments are read.
     */
    public
        fun actionBookingConfirmationFragmentToVoucherDetailsFragment(voucherData: VoucherData, origin: VoucherOrigin):
        NavDirections = ActionBookingConfirmationFragmentToVoucherDetailsFragment(voucherData, origin)
  }
}
