/*
 * A clickable text span that opens the system's app details page for this app and draws its text
 * underlined.
 */
package app.lorvilin

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentFragment

// Opens this app's system settings page when clicked.
class AppSettingsSpan(val fragment: LorviLinQrPaymentFragment) : ClickableSpan() {

    override fun onClick(view: View) {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // The package: URI carries this app's package name, so the settings page opens on this
        // app's own details.
        intent.setData(Uri.fromParts("package", fragment.nonNullContext.getPackageName(), null))
        fragment.startActivity(intent)
    }

    override fun updateDrawState(paint: TextPaint) {
        // super is not called, so only the underline is set and the default link colour is not
        // applied.
        paint.setUnderlineText(true)
    }
}
