/*
 * Adapts an Android TypedArray to the TypedArrayBase contract, so attribute reads never take a
 * default from the caller: numbers fall back to -1, booleans to false, and object lookups return
 * null or ID_NULL when isNullRes judges the attribute's resource id empty.
 */
package app.ui.typed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.ui.font.FontResources

class ResourceTypedArray(
    val context: Context,
    val typedArray: TypedArray
) : TypedArrayBase() {
    fun isNullResource(index: Int): Boolean {
        // getResourceId gives ID_NULL for an attribute set inline rather than by reference, such
        // as a literal color or string, so those values are judged on ID_NULL as well.
        return isNullRes(typedArray.getResourceId(index, Resources.ID_NULL))
    }

    override fun getBoolean(index: Int): Boolean {
        return typedArray.getBoolean(index, false)
    }

    override fun getColorStateList(index: Int): ColorStateList? {
        return if (isNullResource(index)) {
            null
        } else {
            typedArray.getColorStateList(index)
        }
    }

    override fun getDimensionPixelSize(index: Int): Int {
        return typedArray.getDimensionPixelSize(index, -1)
    }

    override fun getDrawable(index: Int): Drawable? {
        return if (isNullResource(index)) {
            null
        } else {
            typedArray.getDrawable(index)
        }
    }

    override fun getFloat(index: Int): Float {
        return typedArray.getFloat(index, -1.0f)
    }

    override fun getFont(index: Int): Typeface? {
        return if (isNullResource(index)) {
            null
        } else {
            val fontResId = typedArray.getResourceId(index, Resources.ID_NULL)
            // A font reference loads through FontResources; otherwise the attribute's string is
            // used as a family name at normal style.
            if (fontResId != Resources.ID_NULL) {
                FontResources.getFont(context, fontResId)
            } else {
                Typeface.create(typedArray.getString(index), Typeface.NORMAL)
            }
        }
    }

    override fun getInt(index: Int): Int {
        return typedArray.getInt(index, -1)
    }

    override fun getLayoutDimension(index: Int): Int {
        // The -1 fallback equals ViewGroup.LayoutParams.MATCH_PARENT, so an absent attribute reads
        // as match_parent.
        return typedArray.getLayoutDimension(index, -1)
    }

    override fun getResourceId(index: Int): Int {
        return if (isNullResource(index)) {
            Resources.ID_NULL
        } else {
            typedArray.getResourceId(index, Resources.ID_NULL)
        }
    }

    override fun getText(index: Int): CharSequence? {
        return if (isNullResource(index)) {
            null
        } else {
            typedArray.getText(index)
        }
    }

    override fun hasValue(index: Int): Boolean {
        return typedArray.hasValue(index)
    }

    /**
     * The TypedArray goes back to the system pool, so no getter may be called afterwards.
     */
    override fun recycle() {
        typedArray.recycle()
    }
}
