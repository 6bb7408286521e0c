package terms

import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment

class HeaderTextSetter (
    private val fragment : TermAndConditionAndPrivacyPolicyFragment
) : (String) -> Unit{
    /**
     * Despite the parameter name, this text goes to the header view.
     */
    override fun invoke(privacyText: String) {
        fragment.binding.confirmButton.setText(privacyText)
    }
}
