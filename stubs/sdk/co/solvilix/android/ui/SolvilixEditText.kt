// Stand-in for the card payment SDK's card input fields (vendored SDK, not served by any registry):
// each field checks what the user typed (card number by the Luhn check, name, MM/YY expiry that is
// not in the past, 3-4 digit security code).
package co.solvilix.android.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import co.solvilix.android.models.CardBrand
import java.util.Calendar

open class SolvilixEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    val isValid: Boolean
        get() = try {
            validate(); true
        } catch (e: InputValidationException) {
            false
        }

    /** Throws EmptyInputException when nothing was typed, InvalidInputException when it is wrong. */
    open fun validate() {
        if (text.isNullOrBlank()) throw InputValidationException.EmptyInputException()
    }
}

open class CardNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SolvilixEditText(context, attrs) {
    val cardNumber: String get() = text.toString().filter { it.isDigit() }

    val cardBrand: CardBrand? get() = CardBrand.of(cardNumber)

    override fun validate() {
        super.validate()
        if (!CardBrand.isValidNumber(cardNumber)) throw InputValidationException.InvalidInputException()
    }
}

class CardNameEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SolvilixEditText(context, attrs) {
    val cardName: String get() = text.toString().trim()
}

class ExpiryDateEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SolvilixEditText(context, attrs) {
    private val digits: String get() = text.toString().filter { it.isDigit() }

    /** The month of "MM/YY", 0 when not typed. */
    val expiryMonth: Int get() = digits.take(2).toIntOrNull() ?: 0

    /** The four-digit year of "MM/YY", 0 when not typed. */
    val expiryYear: Int get() = if (digits.length >= 4) 2000 + digits.substring(2, 4).toInt() else 0

    override fun validate() {
        super.validate()
        if (digits.length != 4 || expiryMonth !in 1..12) throw InputValidationException.InvalidInputException()
        val now = Calendar.getInstance()
        val current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        if (expiryYear * 12 + expiryMonth < current) throw InputValidationException.InvalidInputException()
    }
}

class SecurityCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SolvilixEditText(context, attrs) {
    val securityCode: String get() = text.toString()

    override fun validate() {
        super.validate()
        if (!securityCode.matches(Regex("\\d{3,4}"))) throw InputValidationException.InvalidInputException()
    }
}
