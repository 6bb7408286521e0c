/*
 * Builds the global action that opens the photo viewer with image URLs and an index. On every read
 * of arguments, a new Bundle stores the string array under "imageUrls" and the int under "index",
 * with no range check.
 */
package app.util3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pttplc.EVme.R

class PhotoNavDirections private constructor() {
    companion object PhotoActionsFactory {

        fun actionGlobalToPhotoViewFragment(imageUrls: Array<String>, index: Int): NavDirections =
            ActionGlobalToPhotoViewFragment(imageUrls, index)
    }

    private data class ActionGlobalToPhotoViewFragment(
        private val imageUrls: Array<String>,
        private val index: Int,
    ) : NavDirections {
        override val actionId = R.id.action_global_to_photoViewFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putStringArray("imageUrls", imageUrls)
                putInt("index", index)
            }
    }
}
