/*
 * A value holding nullable text, a bullet flag and an integer resId, which default to an empty
 * string, false and 0.
 */
package app.cover

data class CoverStateItem(
    val text: String? = "",
    val isBullet: Boolean = false,
    val resId: Int = 0
) {
    override fun toString(): String {
        return "CoverStateItem(text=$text, isBullet=$isBullet, resId=$resId)"
    }
}
