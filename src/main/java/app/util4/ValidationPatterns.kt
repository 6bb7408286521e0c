/*
 * Compiles regular expressions for name, Thai text, phone, whitespace and password checks. Most
 * are built from the fragments in app.validation.ValidationPatterns.
 */
package app.util4

import java.util.regex.Pattern

object ValidationPatterns {
    val NAME_PATTERN = Pattern.compile("^((?=${app.validation.ValidationPatterns.sign}))")
    val NAME_PATTERN_2 = Pattern.compile(app.validation.ValidationPatterns.name.toString())
    val THAI_PATTERN = Pattern.compile(app.validation.ValidationPatterns.thaiCharactor.toString())
    /**
     * \w matches letters, digits and underscores, not only digits. With find, a run of exactly 9
     * characters between word boundaries can sit anywhere in the text; the foreign pattern allows
     * runs of 4 to 15.
     */
    val THAI_PHONE_PATTERN = Pattern.compile("\\b\\w{9,9}\\b")
    val FOREIGN_PHONE_PATTERN = Pattern.compile("\\b\\w{4,15}\\b")
    val WHITE_SPACE_PATTERN = Pattern.compile(app.validation.ValidationPatterns.whiteSpace)
    /**
     * Both lookaheads are tested from the start of the input. The whole input must then be 8 to 15
     * characters, where any character except a line terminator counts.
     */
    val MEDIUM_PASSWORD_PATTERN: Pattern = Pattern.compile("^((?=${app.validation.ValidationPatterns.ascii})(?=${app.validation.ValidationPatterns.capital})).{8,15}$")
}
