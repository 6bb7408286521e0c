/*
 * Copies byte streams to outputs. copyTo pumps any InputStream into an OutputStream and reports
 * progress to a callback. saveFile writes an OkHttp ResponseBody to a named file in a directory,
 * and closes both the body stream and the file stream itself.
 */
package app.util4

import timber.log.Timber
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

internal object StreamUtils {
    /**
     * Reads 8192-byte chunks until read returns -1. After each write it calls the callback with
     * the running total and that chunk's size; a 10000-byte stream reports (8192, 8192), then
     * (10000, 1808). The callback's result is ignored, and neither stream is closed.
     */
    fun copyTo(input: InputStream, out: OutputStream, onProgressUpdate: (downloadBytes: Long, bufferBytes: Int) -> Any): Long {
        var downloadBytes = 0L
        val bufferSize = 8192
        val buffer = ByteArray(bufferSize)
        var bufferBytes = input.read(buffer)
        while (bufferBytes >= 0) {
            out.write(buffer, 0, bufferBytes)
            downloadBytes += bufferBytes
            onProgressUpdate.invoke(downloadBytes, bufferBytes)
            bufferBytes = input.read(buffer)
        }
        return downloadBytes
    }

    /**
     * Returns null for a null body, or logs and returns null on any exception. A failure partway
     * through can leave a partial file at the target path.
     */
    fun saveFile(body: ResponseBody?,pathWhereYouWantToSaveFile:String, dir: File):File?{
        if (body==null)
            return null
        var input: InputStream? = null
        try {
            input = body.byteStream()
            val fileReader = ByteArray(4096)
            // The name is resolved relative to dir, and opening the output stream truncates any
            // existing file there.
            val fileFinish = File(dir, pathWhereYouWantToSaveFile)
            fileFinish.outputStream().use { outputStream ->
                while (true) {
                    val read = input.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
            }
            return fileFinish
        } catch (e: Exception) {
            Timber.e("saveFile", e.toString())
            return null
        } finally {
            // Closing the stream in finally releases the body whether the copy succeeds or fails.
            input?.close()
        }
    }
}
