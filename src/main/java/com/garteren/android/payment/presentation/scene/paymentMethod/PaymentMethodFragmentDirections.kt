/*
 * Builds the navigation request that leaves the payment-method screen for the base payment graph,
 * carrying one boolean flag. The companion factory wraps the flag in an action object whose
 * actionId names the target and whose arguments bundle is rebuilt on each read. Equality, hash and
 * string form depend only on that flag.
 */
package com.garteren.android.payment.presentation.scene.paymentMethod

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pttplc.EVme.R

class PaymentMethodFragmentDirections private constructor() {
  companion object {
    public fun actionPaymentMethodFragmentToBaseNavPayment(fromPaymentMethod: Boolean = false):
        NavDirections = ActionPaymentMethodFragmentToBaseNavPayment(fromPaymentMethod)
  }

  public class ActionPaymentMethodFragmentToBaseNavPayment(
    public val fromPaymentMethod: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_payment_method_fragment_to_base_nav_payment

    /**
     * A fresh Bundle is built on every read, so changes a caller makes to one copy never show up
     * in later reads. The destination finds the flag under the key fromPaymentMethod.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromPaymentMethod", this.fromPaymentMethod)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true

      // Comparing runtime classes rather than using is means a subclass instance never equals this
      // one, and null fails here too.
      if (other?.javaClass != javaClass) return false

      other as ActionPaymentMethodFragmentToBaseNavPayment

      if (this.fromPaymentMethod != other.fromPaymentMethod) return false

      return true
    }

    public override fun hashCode(): Int = fromPaymentMethod.hashCode()

    public override fun toString(): String =
        "ActionPaymentMethodFragmentToBaseNavPayment(fromPaymentMethod=${
            fromPaymentMethod})"
  }
}
