/*
 * Holds regex source strings for input validation, several of which allow the Unicode Thai block.
 */
package app.validation

class ValidationPatterns {
    companion object {
        val capital = ".*[A-Z].*"
        val name = "[a-zA-Z \\u0E00-\\u0E7F]*"
        val sign = ".*[^A-Za-z0-9].*"
        val whiteSpace = "\\s"
        val ascii = "^\\p{ASCII}*$"
        val thaiCharactor = "[\\u0E00-\\u0E7F]"
        /**
         * Lookaheads reject double whitespace and a leading space, and the length must be 1 to
         * 255.
         */
        val nameWithSpace = "^(?!.*\\s{2,})(?!^ )[A-Za-z\\s\\u0E00-\\u0E7F]{1,255}$"
        val engAndASCIIAndNumber = "[\\u0E00-\\u0E7Fa-zA-Z0-9|{}.^\\p{ASCII}*$]"
        val letterAndNumber = "^[a-zA-Z0-9]+$"
        val validateCarPlate = "^[A-Za-z0-9 \\u0E00-\\u0E7F]{1,255}$"
        val validateCarId = "^[A-Za-z0-9]{1,255}$"
        /**
         * For example, digitsOnly(4, 6) yields ^[0-9]{4,6}$, which matches four to six digits.
         */
        fun digitsOnly(minLength: Int, maxLength: Int ): String = "^[0-9]{${minLength},${maxLength}}$"
    }
}
