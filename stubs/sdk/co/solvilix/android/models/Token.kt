// Stand-in for the card payment SDK's Token (vendored SDK, not served by any registry).
package co.solvilix.android.models

import co.solvilix.android.api.Request

data class Token(val id: String?, val card: Card?) {
    data class Card(val brand: String?, val lastDigits: String, val financing: String)

    class CreateTokenRequestBuilder(private val cardParam: CardParam) {
        fun build(): Request<Token> = Request(cardParam)
    }
}
