/*
 * Pairs each file extension, dot included, with Android's bitmap compress format.
 */
package app.model

import android.graphics.Bitmap.CompressFormat

enum class ImageFormat2(val extension: String, val compressFormat: CompressFormat) {
    JPEG(".jpg", CompressFormat.JPEG),
    PNG(".png", CompressFormat.PNG)
}
