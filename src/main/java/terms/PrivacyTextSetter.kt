/*
 * Stores the given privacy text in the fragment's htmlData, which ToolbarUpdater later puts first
 * in the checkbox label.
 */
package terms

import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment

class PrivacyTextSetter (
    private val fragment : TermAndConditionAndPrivacyPolicyFragment
) : (String) -> Unit{
    override fun invoke(privacyText: String) {
        fragment.htmlData = privacyText
    }
}
