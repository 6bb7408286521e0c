/*
 * When invoked, reads the update link from the fragment's arguments, opens it with a view intent,
 * then pops the fragment off the navigation stack; with no arguments, nothing happens.
 */
package app.ui.forceupdate

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.garteren.android.base.presentation.scene.customer.forceUpdate.ForceUpdateFragment

class OpenUpdateLinkAction(private val fragment: ForceUpdateFragment) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.arguments?.let {
            val link = it.getString("UPDATE_LINK")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            fragment.nonNullActivity.startActivity(intent)
            fragment.findNavController().popBackStack()
        }
    }
}
