package app.main.callbacks

import com.garteren.android.shared_ui.MainActivity

/** Re-builds the localized-string mapping whenever a value arrives; the value itself is ignored. */
internal class LocalizeStringHandler(private val activity: MainActivity) : (String) -> Unit {
    /**
     * The incoming string is not used; any emission rebuilds the whole mapping.
     */
    override fun invoke(rawValue: String) = activity.lsViewModel.mappingLocalizeString()
}
