// Stand-in for the card payment SDK's Client (vendored SDK, not served by any registry). The
// card-token gateway behind it is a plain stand-in: it checks what the user typed (card number by
// the Luhn check, expiry not in the past, 3-4 digit security code) and answers with a token for
// a valid card (its id carries the card's last four digits) or the gateway's error message; the
// answer is delivered on the main thread.
package co.solvilix.android.api

import android.os.Handler
import android.os.Looper
import co.solvilix.android.SolvilixException
import co.solvilix.android.models.CardBrand
import co.solvilix.android.models.Token
import java.util.Calendar
import java.util.UUID

class Client(private val publicKey: String) {

    fun <T> send(request: Request<T>, listener: RequestListener<T>) {
        val card = request.cardParam
        val now = Calendar.getInstance()
        val error = when {
            !CardBrand.isValidNumber(card.number) -> "number is invalid"
            card.expirationMonth !in 1..12 -> "expiration month is not between 1 and 12"
            card.expirationYear * 12 + card.expirationMonth <
                now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1 -> EXPIRED
            !card.securityCode.matches(Regex("\\d{3,4}")) -> "security code is invalid"
            card.name.isBlank() -> "name can't be blank"
            else -> null
        }
        Handler(Looper.getMainLooper()).post {
            if (error != null) {
                listener.onRequestFailed(SolvilixException(error))
            } else {
                val token = Token(
                    "tokn_test_" + card.number.takeLast(4) + "_" + UUID.randomUUID().toString().replace("-", "").take(12),
                    Token.Card(CardBrand.of(card.number)?.name, card.number.takeLast(4), "credit")
                )
                @Suppress("UNCHECKED_CAST")
                listener.onRequestSucceed(token as T)
            }
        }
    }

    companion object {
        /** The gateway's message for a card whose expiry date has passed. */
        const val EXPIRED = "expiration date cannot be in the past"

        @JvmStatic
        fun <T> a(client: Client, request: Request<T>, listener: RequestListener<T>) = client.send(request, listener)
    }
}
