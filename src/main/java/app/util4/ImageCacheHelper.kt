package app.util4

import android.content.Context
import android.graphics.Bitmap
import app.image.IMAGE_TYPE
import java.io.File
import java.io.FileOutputStream

/** Saves pictures into a folder of the app's cache and clears that folder. */
class ImageCacheHelper {

    /** Saves [bitmap] as `<folder>/<name>.<type>` in the cache; returns the file's path. */
    fun saveImageToCache(context: Context, bitmap: Bitmap, folder: String, name: String, type: IMAGE_TYPE): String {
        val dir = File(context.cacheDir, folder).apply { mkdirs() }
        val file = File(dir, "$name.${type.extension}")
        FileOutputStream(file).use { bitmap.compress(type.format, 90, it) }
        return file.absolutePath
    }

    fun clearImageCache(context: Context, folder: String) {
        File(context.cacheDir, folder).deleteRecursively()
    }
}
