/*
 * Handles a loaded agreement by setting the checkbox label from the localized view model, picking
 * the English or Thai agreement HTML, loading it into the fragment's WebView and then calling
 * postButtonHolder.
 */
package app.di.termandcondition

import app.util4.Language
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment

class AgreementLoadedLambda(
    private val fragment: TermAndConditionFragment
) : (AgreementResponse) -> Unit {
    override fun invoke(result: AgreementResponse) {
        fragment.binding.checkbox.setText(fragment.lsViewModel.textAcceptRentalTandC.value ?: "")

        // Any language code other than English selects the Thai text, and a missing agreement in
        // the chosen language becomes an empty string.
        val htmlData: String = if (fragment.identityUtil.languageCode == Language.EN.code) {
            result.agreementEn ?: ""
        } else {
            result.agreementTh ?: ""
        }

        fragment.binding.webView.loadDataWithBaseURL(
            null,
            fragment.getHtmlData(htmlData),
            "text/html",
            "UTF-8",
            null
        )
        fragment.postButtonHolder()
    }
}
