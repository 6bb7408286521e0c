// Stand-in for the card payment SDK's CardParam (vendored SDK, not served by any registry).
package co.solvilix.android.models

data class CardParam(
    val name: String,
    val number: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val securityCode: String,
    val city: String? = null,
    val postalCode: String? = null,
    val state: String? = null,
    val street1: String? = null
)
