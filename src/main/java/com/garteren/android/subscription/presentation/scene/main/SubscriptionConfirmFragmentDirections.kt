/*
 * Supplies the navigation actions that leave the subscription confirm screen. Each public factory
 * in the companion wraps its arguments in a private NavDirections data class. That class's
 * actionId names a navigation action, and its arguments getter packs the fields into a Bundle
 * under fixed string keys. Callers only ever see NavDirections, so each receiving screen must read
 * back exactly these keys. The LorviLin QR factory is the exception: it forwards its arguments
 * unchanged to PaymentNavDirections.
 */
package com.garteren.android.subscription.presentation.scene.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.payment.data.model.SellingProductId
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import com.garteren.android.subscription.common.enum_.SubscriptionScreen
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.pttplc.EVme.R
import app.util3.PaymentNavDirections
import java.io.Serializable

/**
 * Holds no state of its own; every action is built through the companion object below.
 */
class SubscriptionConfirmFragmentDirections {
  private data class ActionSubscriptionConfirmFragmentToBaseNavPayment(
    public val fromBooking: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_subscriptionConfirmFragment_to_base_nav_payment

    override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle from the val fields, so one navigation's
        // Bundle is never shared with another.
        val result = Bundle()
        result.putBoolean("fromBooking", this.fromBooking)
        return result
      }
  }

  /**
   * Because this is a data class and its two array properties use reference equality, two actions
   * holding arrays with equal contents are not equal and hash differently.
   */
  private data class ActionSubscriptionConfirmFragmentToVoucherInputFragment(
    public val fromScreen: String,
    public val sellingProductIds: Array<SellingProductId>? = null,
    public val subscriptionPackages: Array<SubscriptionPackage>? = null,
    public val paymentMethod: PaymentMethodType = PaymentMethodType.CREDIT_CARD,
    public val storeId: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_subscriptionConfirmFragment_to_VoucherInputFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("fromScreen", this.fromScreen)
        // A null array is stored as a null value under the key; the key is not left out.
        result.putParcelableArray("sellingProductIds", this.sellingProductIds)
        result.putParcelableArray("subscriptionPackages", this.subscriptionPackages)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, no paymentMethod key is written at all.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
          result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
          result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
        }
        // A null storeId is written as a null string under the key, not skipped.
        result.putString("storeId", this.storeId)
        return result
      }
  }

  private data class ActionSubscriptionConfirmFragmentToBaseNavPaymentMethod(
    public val currentPaymentMethodType: PaymentMethodType = PaymentMethodType.NOT_SELECTED,
    public val enableCash: Boolean = true
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_subscriptionConfirmFragment_to_base_nav_payment_method

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same Parcelable-then-Serializable choice as paymentMethod, and the default
        // NOT_SELECTED is written like any other value.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
          result.putParcelable("currentPaymentMethodType", this.currentPaymentMethodType as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
          result.putSerializable("currentPaymentMethodType", this.currentPaymentMethodType as Serializable)
        }
        result.putBoolean("enableCash", this.enableCash)
        return result
      }
  }

  private data class ActionSubscriptionConfirmFragmentToSubscriptionAgreementFragment(
    public val titleName: String? = null,
    public val tAndCId: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_subscriptionConfirmFragment_to_subscriptionAgreementFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both keys are always written, and they hold null when the factory defaults are used.
        result.putString("titleName", this.titleName)
        result.putString("tAndCId", this.tAndCId)
        return result
      }
  }

  private data class ActionSubscriptionConfirmFragmentToSubscriptionSuccessFragment(
    public val screenFlag: SubscriptionScreen = SubscriptionScreen.SUBSCRIPTION_SCREEN
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_subscriptionConfirmFragment_to_subscriptionSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // If SubscriptionScreen implements neither interface, the Bundle comes back empty, and the
        // receiver sees only its own default for screenFlag.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionScreen::class.java)) {
          result.putParcelable("screenFlag", this.screenFlag as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(SubscriptionScreen::class.java)) {
          result.putSerializable("screenFlag", this.screenFlag as Serializable)
        }
        return result
      }
  }

  private data class ActionSubscriptionConfirmFragmentToSubscriptionPaymentFragment(
    public val authorizeUrl: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_subscriptionConfirmFragment_to_subscriptionPaymentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The single key is always present because authorizeUrl cannot be null.
        result.putString("authorizeUrl", this.authorizeUrl)
        return result
      }
  }

  private data class ActionSubscriptionConfirmFragmentToVoucherDetailsFragment(
    public val fromScreen: String,
    public val voucherCode: String,
    public val voucherDetail: VoucherDetailV2Response?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_subscriptionConfirmFragment_to_VoucherDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("fromScreen", this.fromScreen)
        result.putString("voucherCode", this.voucherCode)
        if (Parcelable::class.java.isAssignableFrom(VoucherDetailV2Response::class.java)) {
          // The nullable cast lets a null voucherDetail through without an exception, and null is
          // stored under the key.
          result.putParcelable("voucherDetail", this.voucherDetail as Parcelable?)
        }
        else if (Serializable::class.java.isAssignableFrom(VoucherDetailV2Response::class.java)) {
          result.putSerializable("voucherDetail", this.voucherDetail as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * This delegates to the shared payment directions so the global LorviLin QR action is
     * reachable from this fragment with the same arguments.
     */
    public fun actionGlobalBaseNavPaymentLorviLinQr(
      lorviLinOrderId: String,
      lorviLinAmount: String,
      lorviLinCurrency: String,
      lorviLinReference: String,
      lorviLinReturnUrl: String,
      lorviLinLocale: String
    ): NavDirections =
        PaymentNavDirections.actionGlobalBaseNavPaymentLorviLinQr(lorviLinOrderId,
        lorviLinAmount, lorviLinCurrency, lorviLinReference, lorviLinReturnUrl,
        lorviLinLocale)

    /**
     * Unlike the data class, this factory gives fromBooking no default, so every caller must pass
     * it explicitly.
     */
    public fun actionSubscriptionConfirmFragmentToBaseNavPayment(fromBooking: Boolean): NavDirections
        = ActionSubscriptionConfirmFragmentToBaseNavPayment(fromBooking)

    public fun
        /**
         * When storeId is omitted, the factory supplies its own default string rather than null,
         * even though the data class accepts null.
         */
        actionSubscriptionConfirmFragmentToVoucherInputFragment(fromScreen: String,
        sellingProductIds: Array<SellingProductId>? = null, subscriptionPackages:
        Array<SubscriptionPackage>? = null, paymentMethod: PaymentMethodType = PaymentMethodType.CREDIT_CARD,
        storeId: String? = ""): NavDirections = ActionSubscriptionConfirmFragmentToVoucherInputFragment(fromScreen, sellingProductIds,
        subscriptionPackages, paymentMethod, storeId)

    public fun
        /**
         * The paymentMethodType parameter fills the currentPaymentMethodType field and key. Both
         * arguments are required here even though the data class declares defaults for them.
         */
        actionSubscriptionConfirmFragmentToBaseNavPaymentMethod(paymentMethodType: PaymentMethodType,
        enableCash: Boolean): NavDirections = ActionSubscriptionConfirmFragmentToBaseNavPaymentMethod(paymentMethodType,
        enableCash)

    public fun
        /**
         * Either argument may be left out, and it then reaches the Bundle as null.
         */
        actionSubscriptionConfirmFragmentToSubscriptionAgreementFragment(titleName: String? = null,
        tAndCId: String? = null): NavDirections = ActionSubscriptionConfirmFragmentToSubscriptionAgreementFragment(titleName, tAndCId)

    /**
     * The parameter named screen is stored under the screenFlag key, so the names differ between
     * caller and receiver.
     */
    public fun actionSubscriptionConfirmFragmentToSubscriptionSuccessFragment(screen: SubscriptionScreen
        = SubscriptionScreen.SUBSCRIPTION_SCREEN): NavDirections = ActionSubscriptionConfirmFragmentToSubscriptionSuccessFragment(screen)

    public fun
        /**
         * No validation happens here; whatever string is given is passed straight into the Bundle.
         */
        actionSubscriptionConfirmFragmentToSubscriptionPaymentFragment(authorizeUrl: String):
        NavDirections = ActionSubscriptionConfirmFragmentToSubscriptionPaymentFragment(authorizeUrl)

    public fun
        /**
         * All three arguments are required, so callers pass null explicitly for voucherDetail when
         * there is no detail.
         */
        actionSubscriptionConfirmFragmentToVoucherDetailsFragment(fromScreen: String,
        voucherCode: String, voucherDetail: VoucherDetailV2Response?): NavDirections =
        ActionSubscriptionConfirmFragmentToVoucherDetailsFragment(fromScreen, voucherCode, voucherDetail)
  }
}
