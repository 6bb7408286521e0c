/*
 * Turns a PaymentMethodType name into the matching screen state. It checks one option, unchecks
 * the others, sets the fragment's selection flags, and shows the extra credit card layout only for
 * CREDIT_CARD. The confirm button is enabled for PROMPT_PAY and CASH and disabled for
 * NOT_SELECTED. For CREDIT_CARD, the button follows the fragment's last-digit info.
 */
package paymentMethod

import android.graphics.drawable.GradientDrawable
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodFragment
import com.pttplc.EVme.R

class  PaymentMethodSelectedAction(private val fragment: PaymentMethodFragment) : (String) -> Unit {

    override fun invoke(typeName: String) {
        // Enum valueOf throws IllegalArgumentException for a name that matches no constant, so
        // this happens before any view is touched.
        val enumType = PaymentMethodType.valueOf(typeName)
        when (enumType) {
            PaymentMethodType.PROMPT_PAY -> {
                fragment.binding.apply {
                    confirmButton.isEnabled = true
                    lorviLinOption.isChecked = true
                    creditCardOption.isChecked = false
                    cashOption.isChecked = false
                    fragment.setQRCodeSelected(true)
                    fragment.setSelectedCreditCard(false)
                    fragment.setSelectedCash(false)
                    fragment.toggleExtraCCLayout(false)
                }
            }
            PaymentMethodType.CREDIT_CARD -> {
                fragment.binding.apply {
                    // Only the first element of the pair from getLastDigitInfo decides whether a
                    // card selection can be confirmed.
                    confirmButton.isEnabled = fragment.getLastDigitInfo().first
                    creditCardOption.isChecked = true
                    lorviLinOption.isChecked = false
                    cashOption.isChecked = false
                    fragment.setSelectedCreditCard(true)
                    fragment.setQRCodeSelected(false)
                    fragment.setSelectedCash(false)
                    fragment.toggleExtraCCLayout(true)
                }
            }
            PaymentMethodType.CASH -> {
                fragment.binding.apply {
                    confirmButton.isEnabled = true
                    cashOption.isChecked = true
                    creditCardOption.isChecked = false
                    lorviLinOption.isChecked = false
                    fragment.setSelectedCash(true)
                    fragment.setSelectedCreditCard(false)
                    fragment.setQRCodeSelected(false)
                    fragment.toggleExtraCCLayout(false)
                }
            }
            // Greys out all three option tints and resets the card layout background without
            // changing isChecked, so any checked state stays as it was.
            PaymentMethodType.NOT_SELECTED -> {
                fragment.binding.apply {
                    confirmButton.isEnabled = false
                    with(fragment) { lorviLinOption.setButtonTint(R.color.magnetic_grey_500) }
                    with(fragment) { creditCardOption.setButtonTint(R.color.magnetic_grey_500) }
                    // The cast requires mainCcLayout's background to be a GradientDrawable; any
                    // other drawable throws ClassCastException here.
                    fragment.setUIForCreditCardExtraLayout((mainCcLayout.background as GradientDrawable), R.color.grey_op_12)
                    fragment.toggleExtraCCLayout(false)
                    with(fragment) { cashOption.setButtonTint(R.color.magnetic_grey_500) }
                }
            }
            else ->  {}
        }
    }
}
