/*
 * Font weights mapped to numeric weight values from 500 to 700.
 */
package app.model

enum class FontWeight(val type: Int) {
    REGULAR(500),// medium
    SEMI_BOLD(600),
    BOLD(700)
}
