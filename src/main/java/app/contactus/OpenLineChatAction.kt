/*
 * Opens a LINE profile link built from the remote-config support id with ACTION_VIEW, so the
 * system picks an app to handle it.
 */
package app.contactus

import android.content.Intent
import android.net.Uri
import com.garteren.android.rental.presentation.scene.contactUsBottomSheet.ContactUsBottomSheetFragment

internal class OpenLineChatAction(
    private val fragment: ContactUsBottomSheetFragment
) : Function1<Unit, Unit> {
    override fun invoke(p0: Unit) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://line.me/ti/p/" + fragment.remoteConfigManager.customerSupportLine)
        }
        // Skipped silently when the fragment is detached.
        fragment.activity?.startActivity(intent)
    }
}
