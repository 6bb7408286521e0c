package app.webview

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garteren.android.base.presentation.scene.webview.WebViewFragment

/**
 * The web page's file chooser result (the launcher's case 1 of ConfigCompleteListener): the picked
 * file, else the camera capture, else nothing goes to the page's file callback, which is then
 * cleared so it is not answered twice.
 */
class FileChooserResultCallback(private val fragment: WebViewFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val dataString = result.data?.dataString
            if (dataString != null && fragment.mFilePathCallback != null) {
                fragment.mFilePathCallback!!.onReceiveValue(arrayOf(Uri.parse(dataString)))
            } else if (fragment.mCapturedImageURI != null) {
                fragment.mFilePathCallback?.onReceiveValue(arrayOf(fragment.mCapturedImageURI!!))
                fragment.mCapturedImageURI = null
            } else {
                fragment.mFilePathCallback?.onReceiveValue(arrayOf())
            }
            fragment.mFilePathCallback = null
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            fragment.mFilePathCallback?.onReceiveValue(arrayOf())
            fragment.mFilePathCallback = null
        }
    }
}
