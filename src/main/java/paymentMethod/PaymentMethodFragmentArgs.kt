/*
 * Holds the navigation arguments for the payment method screen, and fromBundle rebuilds them from
 * a Bundle. Each of the four values is read only when its key is present. When a key is missing,
 * the constructor default applies: NOT_SELECTED for the type and true for each enable flag.
 */
package paymentMethod

import android.os.Bundle
import android.os.Parcelable
import app.util3.ValueHelpers
import com.garteren.android.base.common.enum_.PaymentMethodType
import java.io.Serializable
import androidx.navigation.NavArgs

data class PaymentMethodFragmentArgs(
        val currentPaymentMethodType: PaymentMethodType = PaymentMethodType.NOT_SELECTED,
        val enableLorviLin: Boolean = true,
        val enableCash: Boolean = true,
        val enableCreditCard: Boolean = true
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentMethodFragmentArgs {

            var __paymentMethodType: PaymentMethodType
            // A present key must hold a non-null PaymentMethodType. A null value throws
            // IllegalArgumentException, and a value of another type fails the cast with
            // ClassCastException.
            __paymentMethodType = if (ValueHelpers.bundleContainsKey(PaymentMethodFragmentArgs::class.java, bundle, "currentPaymentMethodType")){

                // Rejects the argument before reading it if the enum class implements neither
                // Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java) &&
                        !Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java))
                {
                    throw UnsupportedOperationException(PaymentMethodType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                (bundle["currentPaymentMethodType"] as PaymentMethodType? ?: throw IllegalArgumentException("Argument \"currentPaymentMethodType\" is marked as non-null but was passed a null value."))

            }else{
                PaymentMethodType.NOT_SELECTED
            }


            // Absent flags default to true, so a bundle holding only enableCash=false yields
            // NOT_SELECTED, true, false, true.
            val __enableLorviLin: Boolean = if (bundle.containsKey("enableLorviLin")) {
                bundle.getBoolean("enableLorviLin")
            } else {
                true
            }

            val __enableCash: Boolean = if (bundle.containsKey("enableCash")) {
                bundle.getBoolean("enableCash")
            } else {
                true
            }

            val __enableCreditCard: Boolean = if (bundle.containsKey("enableCreditCard")) {
                bundle.getBoolean("enableCreditCard")
            } else {
                true
            }


            // The order must match the constructor: type, LorviLin, cash, then credit card.
            return PaymentMethodFragmentArgs(
                    __paymentMethodType,
                    __enableLorviLin,
                    __enableCash,
                    __enableCreditCard
            )

        }
    }

}
