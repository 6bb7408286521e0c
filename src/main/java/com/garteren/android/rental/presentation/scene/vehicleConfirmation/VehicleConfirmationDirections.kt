/*
 * Builds the navigation actions that leave the vehicle confirmation screen. Each action is a
 * NavDirections that pairs a navigation action id with an argument Bundle. Two factories wrap
 * their arguments in data classes, whose arguments getter packs each value under its own key. One
 * factory returns an action with no arguments, and four hand their arguments on unchanged to
 * BaseNavDirections. The Bundle is rebuilt on every read of arguments, so nothing is cached
 * between navigations.
 */
package com.garteren.android.rental.presentation.scene.vehicleConfirmation

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.payment.data.model.SellingProductId
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentBookingSummaryConfirmBookingProp
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.pttplc.EVme.R
import java.io.Serializable
import app.util3.BaseNavDirections

/**
 * The private constructor means this class is never instantiated. It only groups the nested action
 * classes and the companion factories.
 */
class VehicleConfirmationFragmentDirections private constructor() {
  /**
   * Carries the booking summary property to the success screen. Because it is a data class, two
   * instances with equal properties compare equal.
   */
  data class ActionVehicleConfirmationFragmentToVehicleSuccessFragment(
    public val commonRentBookingSummaryPageViewedProp: CommonRentBookingSummaryConfirmBookingProp
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vehicleConfirmationFragment_to_vehicleSuccessFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The check runs against the declared class, not the instance, so the same branch is taken
        // on every call. If the type is both Parcelable and Serializable, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(CommonRentBookingSummaryConfirmBookingProp::class.java)) {
          result.putParcelable("commonRentBookingSummaryPageViewedProp", this.commonRentBookingSummaryPageViewedProp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CommonRentBookingSummaryConfirmBookingProp::class.java)) {
          result.putSerializable("commonRentBookingSummaryPageViewedProp", this.commonRentBookingSummaryPageViewedProp as Serializable)
        } else {
          // This is reached only when the property type is neither Parcelable nor Serializable, so
          // reading arguments fails with an exception instead of dropping the value.
          throw UnsupportedOperationException(CommonRentBookingSummaryConfirmBookingProp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Only the first three strings are required. The other fields take defaults when the factory
   * leaves them out.
   */
  data class ActionVehicleConfirmationFragmentToDocumentDetailFragment(
    public val title: String,
    public val documentGroupType: String,
    public val documentCodeName: String,
    public val withBackButton: Boolean = false,
    public val agreementId: String? = "",
    public val agreement: AgreementResponse? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vehicleConfirmationFragment_to_documentDetailFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("documentGroupType", this.documentGroupType)
        result.putString("documentCodeName", this.documentCodeName)
        result.putBoolean("withBackButton", this.withBackButton)
        // putString accepts a null agreementId, so the key is present even when no id is given.
        result.putString("agreementId", this.agreementId)
        // The nullable casts store a null agreement as null under its key. If the type matches
        // neither check, no branch runs and the agreement key is left out without an error, unlike
        // the success-screen action.
        if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putParcelable("agreement", this.agreement as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putSerializable("agreement", this.agreement as Serializable?)
        }
        return result
      }
  }

  /**
   * Callers use these factories instead of constructing the action classes. Their defaults match
   * those of the data class constructors.
   */
  public companion object {
    /**
     * Passes its arguments to BaseNavDirections in the same order, and the other three Base-backed
     * factories below work the same way.
     */
    public fun actionGlobalToNavVoucherInput(sellingProductIds: String,
        voucherSubscriptionFee: Array<SubscriptionPackage>?, paymentMethodType: PaymentMethodType,
        voucherCode: String?, sellingProductId: Array<SellingProductId>?): NavDirections =
        BaseNavDirections.actionGlobalToNavVoucherInput(sellingProductIds,
        voucherSubscriptionFee,paymentMethodType,voucherCode,sellingProductId)

    public fun actionGlobalToNavVoucherDetail(voucherCode: String, voucherType: String,
        voucherDetailResult: VoucherDetailV2Response?): NavDirections =
        BaseNavDirections.actionGlobalToNavVoucherDetail(voucherCode,voucherType,voucherDetailResult)

    public fun actionGlobalBaseNavWebviewPayment(walletUrl: String): NavDirections =
        BaseNavDirections.actionGlobalBaseNavWebviewPayment(walletUrl)

    /**
     * Called with no arguments, this asks for the payment-method screen with
     * PaymentMethodType.NOT_SELECTED and all three flags set to true.
     */
    public fun actionGlobalBaseNavPaymentMethod(
      paymentMethodType: PaymentMethodType = PaymentMethodType.NOT_SELECTED,
      applyFinishListener: Boolean = true, isVisibleEasyPass: Boolean = true,
      enableOtherPayment: Boolean = true): NavDirections =
        BaseNavDirections.actionGlobalBaseNavPaymentMethod(paymentMethodType,applyFinishListener,isVisibleEasyPass,enableOtherPayment)

    /**
     * ActionOnlyNavDirections carries only the action id, so the destination receives an empty
     * argument Bundle.
     */
    public fun actionVehicleConfirmationFragmentToRequiredDocumentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vehicleConfirmationFragment_to_requiredDocumentFragment)

    public fun actionVehicleConfirmationFragmentToVehicleSuccessFragment(
      commonRentBookingSummaryPageViewedProp: CommonRentBookingSummaryConfirmBookingProp):
        NavDirections =
        ActionVehicleConfirmationFragmentToVehicleSuccessFragment(commonRentBookingSummaryPageViewedProp)

    public fun actionVehicleConfirmationFragmentToDocumentDetailFragment(title: String,
        documentGroupType: String, documentCodeName: String, withBackButton: Boolean = false,
        agreementId: String? = "", agreement: AgreementResponse? = null): NavDirections =
        ActionVehicleConfirmationFragmentToDocumentDetailFragment(title, documentGroupType, documentCodeName,
        withBackButton, agreementId, agreement)
  }
}
