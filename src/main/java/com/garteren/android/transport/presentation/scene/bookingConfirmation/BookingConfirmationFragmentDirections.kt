/*
 * Builds the navigation requests that leave the booking confirmation screen. Each nested data
 * class pairs a fixed action id with a Bundle of named arguments, and that Bundle is rebuilt on
 * every read of arguments. The companion functions are how callers obtain these requests: three
 * return the nested classes and two delegate to MapNavDirections. The Bundle keys written here
 * must match the argument names the destination screens read.
 */
package com.garteren.android.transport.presentation.scene.bookingConfirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.util3.MapNavDirections
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.data.model.AgreementResponse
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers only use the companion
 * functions and the nested classes.
 */
class BookingConfirmationFragmentDirections private constructor() {
  data class ActionTransportBookingConfirmationFragmentToDocumentDetailFragment(
    public val title: String,
    public val documentGroupType: String,
    public val documentCodeName: String,
    public val withBackButton: Boolean,
    public val agreementId: String?,
    public val agreement: AgreementResponse?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_transportBookingConfirmationFragment_to_documentDetailFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, with nothing cached, so the Bundle
        // always reflects the immutable constructor values.
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("documentGroupType", this.documentGroupType)
        result.putString("documentCodeName", this.documentCodeName)
        result.putBoolean("withBackButton", this.withBackButton)
        // agreementId may be null and is stored as null, but the companion factory defaults it to
        // an empty string rather than null.
        result.putString("agreementId", this.agreementId)
        // The check runs at runtime against the class and prefers Parcelable. If AgreementResponse
        // implemented neither interface, the "agreement" key would be left out entirely. A null
        // agreement is written as null under whichever branch matches.
        if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putParcelable("agreement", this.agreement as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putSerializable("agreement", this.agreement as Serializable?)
        }
        return result
      }
  }

  data class ActionTransportBookingConfirmationFragmentToTransportBookingSuccessFragment(
    public val paymentMethod: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_transportBookingConfirmationFragment_to_transportBookingSuccessFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("paymentMethod", this.paymentMethod)
        return result
      }
  }

  /**
   * These defaults only apply when the class is constructed directly, because the companion
   * factory for this action requires all four values.
   */
  data class ActionGlobalBaseNavPaymentMethod(
    public val currentPaymentMethodType: PaymentMethodType = PaymentMethodType.NOT_SELECTED,
    public val enableLorviLin: Boolean = true,
    public val enableCash: Boolean = true,
    public val enableCreditCard: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_base_nav_payment_method

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Kotlin enums extend java.lang.Enum, which is Serializable. So unless PaymentMethodType
        // also implements Parcelable, the Serializable branch is the one taken.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
          result.putParcelable("currentPaymentMethodType", this.currentPaymentMethodType as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
          result.putSerializable("currentPaymentMethodType", this.currentPaymentMethodType)
        }
        result.putBoolean("enableLorviLin", this.enableLorviLin)
        result.putBoolean("enableCash", this.enableCash)
        result.putBoolean("enableCreditCard", this.enableCreditCard)
        return result
      }
  }

  public companion object {
    public fun
        /**
         * Defaults here are withBackButton false, agreementId "" and agreement null. A caller
         * passing only the three strings gets those values in the Bundle.
         */
        actionTransportBookingConfirmationFragmentToDocumentDetailFragment(title: String,
        documentGroupType: String, documentCodeName: String, withBackButton: Boolean = false,
        agreementId: String? = "", agreement: AgreementResponse? = null): NavDirections =
        ActionTransportBookingConfirmationFragmentToDocumentDetailFragment(title,
        documentGroupType, documentCodeName, withBackButton, agreementId, agreement)

    public fun
        actionTransportBookingConfirmationFragmentToTransportBookingSuccessFragment(paymentMethod:
        String): NavDirections =
        ActionTransportBookingConfirmationFragmentToTransportBookingSuccessFragment(paymentMethod)

    /**
     * Webview and LorviLin QR directions are built by MapNavDirections, so their action ids and
     * argument keys live there, not in this class.
     */
    public fun actionGlobalBaseNavWebviewPayment(url: String): NavDirections =
        MapNavDirections.actionGlobalBaseNavWebviewPayment(url)

    public fun actionGlobalBaseNavPaymentLorviLinQr(paymentStatus: String, imageUrl: String,
        dateTime: String, scenario: String, currentPaymentMethodType: String, paymentSlug: String):
        NavDirections = MapNavDirections.actionGlobalBaseNavPaymentLorviLinQr(paymentStatus,
        imageUrl, dateTime, scenario, currentPaymentMethodType, paymentSlug)

    /**
     * There are no defaults here, so every flag and the current type must be supplied, unlike the
     * data class constructor.
     */
    public fun actionGlobalBaseNavPaymentMethod(currentPaymentMethodType: PaymentMethodType,
        enableLorviLin: Boolean, enableCash: Boolean, enableCreditCard: Boolean): NavDirections =
        ActionGlobalBaseNavPaymentMethod(currentPaymentMethodType, enableLorviLin, enableCash,
        enableCreditCard)
  }
}
