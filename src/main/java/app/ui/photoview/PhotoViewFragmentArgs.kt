package app.ui.photoview

import android.os.Bundle
import androidx.navigation.NavArgs
import app.util3.ValueHelpers

/**
 * [imageUrls] Array of image url.
 * [index] start position of imageUrls.
 */
class PhotoViewFragmentArgs(
        val imageUrls: Array<String>,
        val index: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoViewFragmentArgs {
            // imageUrls has no default, so a missing key fails fast instead of yielding an empty
            // gallery.
            if (!ValueHelpers.bundleContainsKey(PhotoViewFragmentArgs::class.java, bundle, "imageUrls")) {
                throw IllegalArgumentException("Required argument \"imageUrls\" is missing and does not have an android:defaultValue")
            }
            val imageUrls = bundle.getStringArray("imageUrls")
                    ?: throw IllegalArgumentException("Argument \"imageUrls\" is marked as non-null but was passed a null value.")
            val index = when {
                // Missing index starts the gallery at position 0; its range against imageUrls is
                // not checked here.
                bundle.containsKey("index") -> bundle.getInt("index")
                else -> 0
            }
            return PhotoViewFragmentArgs(imageUrls, index)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoViewFragmentArgs) return false
        // Arrays compare by content here, so two instances holding equal URLs in separate arrays
        // are equal.
        if (!imageUrls.contentEquals(other.imageUrls)) {
            return false
        }
        if (index != other.index) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the array contents, matching equals, which compares the array contents.
        var result = imageUrls.contentHashCode()
        result = 31 * result + index
        return result
    }

    override fun toString(): String {
        // contentToString prints the URLs themselves rather than the array's identity.
        return "PhotoViewFragmentArgs(imageUrls=${imageUrls.contentToString()}, index=$index)"
    }
}
