package app.main.callbacks

import androidx.core.os.bundleOf
import com.garteren.android.base.data.model.Document
import com.garteren.android.shared_ui.MainActivity
import com.pttplc.EVme.R

/** Navigates to the terms-and-conditions document screen with the supplied document model. */
internal class TermsAndConditionsNavigator(private val activity: MainActivity) : (Document) -> Unit {
    override fun invoke(document: Document) {
        // The key "document_model" must match what the terms fragment reads from its arguments.
        val bundle = bundleOf("document_model" to document)
        // A null navController makes this a silent no-op.
        activity.navController?.navigate(R.id.termAndConditionFragment, bundle)
    }
}
