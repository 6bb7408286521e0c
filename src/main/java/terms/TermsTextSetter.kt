/*
 * Stores the given terms text in the fragment's pageContent, which ToolbarUpdater later places
 * between the two toolbar strings in the checkbox label.
 */
package terms

import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment

class TermsTextSetter (
    private val fragment : TermAndConditionAndPrivacyPolicyFragment
) : (String) -> Unit{
    override fun invoke(termsText: String) {
        fragment.pageContent = termsText
    }
}
