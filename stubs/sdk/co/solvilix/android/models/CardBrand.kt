// Stand-in for the card payment SDK's CardBrand (vendored SDK, not served by any registry).
package co.solvilix.android.models

enum class CardBrand(private val prefixes: Regex) {
    AMEX(Regex("^3[47].*")),
    JCB(Regex("^35.*")),
    VISA(Regex("^4.*")),
    MASTERCARD(Regex("^(5[1-5]|2[2-7]).*"));

    companion object {
        fun of(number: String): CardBrand? = values().firstOrNull { it.prefixes.matches(number) }

        /** 13 to 19 digits that pass the Luhn check. */
        fun isValidNumber(number: String): Boolean {
            if (number.length !in 13..19 || !number.all { it.isDigit() }) return false
            var sum = 0
            number.reversed().forEachIndexed { i, c ->
                var d = c - '0'
                if (i % 2 == 1) {
                    d *= 2
                    if (d > 9) d -= 9
                }
                sum += d
            }
            return sum % 10 == 0
        }
    }
}
