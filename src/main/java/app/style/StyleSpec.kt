package app.style

import android.content.Context
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper

/**
 * Contract for a style source: whether parent styles apply, and how attributes resolve into a
 * TypedArrayWrapper.
 */
interface StyleSpec {
    val shouldApplyParent: Boolean

    fun obtainStyledAttributes(context: Context, attributeSet: IntArray): TypedArrayWrapper
}
