package app.lorvilin

import android.os.Build
import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentFragment

/**
 * Handles the save-QR button: logs the click, then saves or asks for storage permission depending
 * on API level.
 */
class SaveQrClickHandler(val fragment: LorviLinQrPaymentFragment) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.logQRSaveBtnClickByUser()
        // Above API 29 the bitmap is saved directly; below, the storage permission is asked for first
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val bitmap = fragment.captureScreenshot()
            // A failed capture returns null, and then nothing is saved and no message is shown.
            if (bitmap != null) {
                fragment.saveBitmapToGallery(bitmap)
            }
        } else {
            // The permission result callback is expected to do the save on these older versions.
            fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
        }
    }
}
