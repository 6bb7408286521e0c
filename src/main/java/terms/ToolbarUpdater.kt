/*
 * For each event that yields a pair of strings, sets a two-line toolbar title and builds the
 * checkbox label by interleaving the fragment's htmlData and pageContent with the pair. Those
 * fields are read when the event arrives, so the label shows whatever PrivacyTextSetter and
 * TermsTextSetter stored before then.
 */
package terms

import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment
import event.Event

class ToolbarUpdater (
    private val fragment : TermAndConditionAndPrivacyPolicyFragment
) : (Event<Pair<String?, String?>>) -> Unit {
    override fun invoke(toolbarDetail: Event<Pair<String?, String?>>) {
        toolbarDetail.getContentIfNotHandled()?.let {
            // A null first or second appears as the text "null", because string templates print
            // null that way.
            fragment.binding.toolbar.setMessageTitle("${it.first}\n${it.second}")

            if (fragment.identityUtil.isThaiLanguage) {
                fragment.binding.checkboxToggle.setText(
                    buildString {
                        append(fragment.htmlData)
                        append(it.first)
                        append(fragment.pageContent)
                        append(it.second)
                    })
            } else {
                fragment.binding.checkboxToggle.setText(
                    buildString {
                        append(fragment.htmlData)
                        append(it.first)
                        append(" ")
                        append(fragment.pageContent)
                        append(" ")
                        append(it.second)
                    })
            }
        }
    }
}
