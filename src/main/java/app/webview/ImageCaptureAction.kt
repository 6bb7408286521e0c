package app.webview

import android.content.Intent
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.garteren.android.base.presentation.scene.webview.WebViewFragment
import java.io.File

class ImageCaptureAction(private val webViewFragment: WebViewFragment) : () -> Unit {
    override fun invoke() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // The app-specific Pictures directory, which may be null, is used on every version: the
        // shared public one is not writable under scoped storage from Android R onward.
        val externalFilesDir: File? = webViewFragment.nonNullContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // The current time in milliseconds plus the fragment's suffix gives each capture its own
        // file name.
        val fileName = System.currentTimeMillis().toString() + webViewFragment.imageFileSuffix
        // The URI is stored on the fragment so the result handler can read the camera output after
        // the chooser returns; it is the app's file provider's content URI, as a file URI may not
        // be handed to the camera app.
        webViewFragment.mCapturedImageURI = FileProvider.getUriForFile(webViewFragment.nonNullContext,
            webViewFragment.nonNullContext.packageName + ".fileprovider", File(externalFilesDir, File.separator + fileName))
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
        }.onFailure { webViewFragment.onNoImageSelected() }
    }

}
