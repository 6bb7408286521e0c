/*
 * Three color style options, each carrying a fixed integer value 1 to 3.
 */
package editoraction

enum class ColorStyle(val value: Int) {
    BLUE(1),
    MAGNETIC_GREY(2),
    LIGHT(3)
}
