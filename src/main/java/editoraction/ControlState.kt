/*
 * Enabled and disabled states plus white and grey variants, numbered 1 to 4.
 */
package editoraction

enum class ControlState(val value: Int) {
    ENABLE(1),
    DISABLE(2),

    ENABLE_WHITE(3),
    DISABLE_GREY500(4)
}
