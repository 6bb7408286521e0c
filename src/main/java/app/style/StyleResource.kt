/*
 * Style spec backed by a style resource id. It reports shouldApplyParent as true and resolves the
 * requested attributes from that style, wrapped in a ResourceTypedArray. name is used only in
 * toString.
 */
package app.style

import android.content.Context
import app.ui.typed.ResourceTypedArray
import app.ui.typed.TypedArrayBase

data class ResourceStyle(
    val styleRes: Int,
    val name: String? = null,
) : StyleSpec {
    override val shouldApplyParent = true

    override fun obtainStyledAttributes(context: Context, attributeSet: IntArray): TypedArrayBase =
        ResourceTypedArray(context, context.obtainStyledAttributes(styleRes, attributeSet))

    override fun toString(): String {
        return "ResourceStyle(styleRes=$styleRes, name=$name)"
    }
}
