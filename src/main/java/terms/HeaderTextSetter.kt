package terms

import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment

class HeaderTextSetter (
    private val fragment : TermAndConditionAndPrivacyPolicyFragment
) : (String) -> Unit{
    /**
     * Despite the parameter name, this text is the confirm button's label: the button scrolls the document to its bottom.
     */
    override fun invoke(privacyText: String) {
        fragment.binding.confirmButton.setText(privacyText)
    }
}
