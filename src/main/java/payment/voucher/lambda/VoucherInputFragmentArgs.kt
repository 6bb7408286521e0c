/*
 * Holds the navigation arguments for the voucher input screen and rebuilds them from a Bundle.
 * fromBundle reads each key in a fixed order, throws on a missing required key, and passes the
 * values to the constructor. equals, hashCode and toString treat the two arrays by content, so two
 * instances built from equal bundles compare equal and print their elements.
 */
package payment.voucher.lambda

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.payment.data.model.SellingProductId
import com.garteren.android.subscription.data.model.SubscriptionPackage
import java.io.Serializable

class VoucherInputFragmentArgs(
    val fromScreen: String,
    val subscriptionPackages: Array<SubscriptionPackage>?,
    val sellingProductIds: Array<SellingProductId>?,
    val storeId: String?,
    val paymentMethod: PaymentMethodType
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as VoucherInputFragmentArgs

    if (fromScreen != other.fromScreen) return false
    // contentEquals on nullable arrays counts two null arrays as equal, but a null array never
    // equals an empty one.
    if (!subscriptionPackages.contentEquals(other.subscriptionPackages)) return false
    if (!sellingProductIds.contentEquals(other.sellingProductIds)) return false
    if (storeId != other.storeId) return false
    if (paymentMethod != other.paymentMethod) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = fromScreen.hashCode()
    // A null array adds 0, which matches equals treating two null arrays as equal.
    result = 31 * result + (subscriptionPackages?.contentHashCode() ?: 0)
    result = 31 * result + (sellingProductIds?.contentHashCode() ?: 0)
    result = 31 * result + (storeId?.hashCode() ?: 0)
    result = 31 * result + paymentMethod.hashCode()
    return result
  }

  public override fun toString(): String {
    return "VoucherInputFragmentArgs(fromScreen=$fromScreen, subscriptionPackages=${subscriptionPackages.contentToString()}, sellingProductIds=${sellingProductIds.contentToString()}, storeId=$storeId, paymentMethod=$paymentMethod)"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VoucherInputFragmentArgs {
      // The class loader is set before any read so that this module's Parcelable types can be
      // unmarshalled from the bundle.
      bundle.classLoader = VoucherInputFragmentArgs::class.java.classLoader
      val __fromScreen : String?
      if (bundle.containsKey("fromScreen")) {
        __fromScreen = bundle.getString("fromScreen")
        // The key being present is not enough: a stored null value is rejected as well.
        if (__fromScreen == null) {
          throw IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromScreen\" is missing and does not have an android:defaultValue")
      }
      val __subscriptionPackages : Array<SubscriptionPackage> ?
      if (bundle.containsKey("subscriptionPackages")) {
        val __subscriptionPackagesBundle : Array<out Parcelable>? =
            bundle.getParcelableArray("subscriptionPackages")
        @Suppress("UNCHECKED_CAST")
        __subscriptionPackages = __subscriptionPackagesBundle?.map { it as SubscriptionPackage
            }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"subscriptionPackages\" is missing and does not have an android:defaultValue")
      }
      val __sellingProductIds : Array<SellingProductId> ?
      if (bundle.containsKey("sellingProductIds")) {
        val __sellingProductIdsBundle : Array<out Parcelable>? =
            bundle.getParcelableArray("sellingProductIds")
        @Suppress("UNCHECKED_CAST")
        __sellingProductIds = __sellingProductIdsBundle?.map { it as SellingProductId
            }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"sellingProductIds\" is missing and does not have an android:defaultValue")
      }
      val __storeId : String?
      if (bundle.containsKey("storeId")) {
        // storeId is optional: an absent key and a stored null both give null.
        __storeId = bundle.getString("storeId")
      } else {
        __storeId = null
      }
      val __paymentMethod : PaymentMethodType?
      if (bundle.containsKey("paymentMethod")) {
        // The type check runs at runtime. If PaymentMethodType is neither Parcelable nor
        // Serializable, a present key always ends in UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
          __paymentMethod = bundle.get("paymentMethod") as PaymentMethodType?
        } else {
          throw UnsupportedOperationException(PaymentMethodType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentMethod == null) {
          throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Only an absent key falls back to CREDIT_CARD. A key that is present but holds null still
        // throws above.
        __paymentMethod = PaymentMethodType.CREDIT_CARD
      }
      return VoucherInputFragmentArgs(__fromScreen, __subscriptionPackages, __sellingProductIds,
          __storeId, __paymentMethod)
    }
  }
}
