package app.main.callbacks

import com.garteren.android.shared_ui.MainActivity

/** Saves the deeplink paired with the received flag. */
internal class DeeplinkSaver(
    private val activity: MainActivity,
    private val deeplink: String
) : (Boolean) -> Unit {
    /**
     * The received flag becomes the first element of the saved pair, with the deeplink second.
     */
    override fun invoke(hasPersisted: Boolean) =
        activity.identityUtil.saveDeeplink(hasPersisted to deeplink)
}
