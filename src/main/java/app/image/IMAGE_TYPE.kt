package app.image

import android.graphics.Bitmap

/** File types an image is saved as. */
enum class IMAGE_TYPE(val extension: String, val format: Bitmap.CompressFormat) {
    JPEG("jpg", Bitmap.CompressFormat.JPEG),
    PNG("png", Bitmap.CompressFormat.PNG)
}
