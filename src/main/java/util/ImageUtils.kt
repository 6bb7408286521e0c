package util

import android.content.Context
import android.graphics.Bitmap
import app.image.IMAGE_TYPE
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Writes picked images into the app's cache directory so they can be attached to uploads.
 */
class ImageUtils @Inject constructor() {

    /**
     * Saves [bitmap] as "<prefix>_<time>.<ext>" in the cache directory, JPEG or PNG as [type] says,
     * and returns the file, or null when it could not be written.
     */
    fun saveImageToCache(context: Context, bitmap: Bitmap, prefix: String, time: String, type: IMAGE_TYPE): File? {
        val png = type.name == "PNG"
        val file = File(context.cacheDir, "${prefix}_$time.${if (png) "png" else "jpg"}")
        return try {
            FileOutputStream(file).use {
                bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it)
            }
            file
        } catch (e: java.io.IOException) {
            null
        }
    }
}
