package app.webview

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import com.garteren.android.base.presentation.scene.webview.WebViewFragment
import java.io.File

class ImageCaptureAction(private val webViewFragment: WebViewFragment) : () -> Unit {
    override fun invoke() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // From Android R onward the shared public Pictures directory is used; older versions use
        // the app-specific Pictures directory, which may be null.
        val externalFilesDir: File? = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

            else -> webViewFragment.nonNullContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        }

        // The current time in milliseconds plus the fragment's suffix gives each capture its own
        // file name.
        val fileName = System.currentTimeMillis().toString() + webViewFragment.imageFileSuffix
        // The URI is stored on the fragment so the result handler can read the camera output after
        // the chooser returns.
        webViewFragment.mCapturedImageURI = Uri.fromFile(File(externalFilesDir, File.separator + fileName))
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, webViewFragment.mCapturedImageURI)
        //Create file chooser intent
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "image/*"
        //Create chooser intent
        runCatching {
            // The gallery picker is the main choice and the camera intent is added as an extra
            // option in the same chooser.
            val intentArray = Intent.createChooser(contentSelectionIntent, "Choose an image").apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent))
            }
            webViewFragment.resultLauncher.launch(intentArray)
        }
    }

}
