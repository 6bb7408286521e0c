/*
 * Copies the country-code list from a code-list response into the view model's identity utility.
 */
package app.main.callbacks

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.presentation.model.CountryCodeResponse
import com.garteren.android.shared_ui.MainActivityViewModel

/** Stores the phone country codes once the code-list response arrives. */
internal class CountryCodesHandler(private val viewModel: MainActivityViewModel) :
    (BaseResponse<CountryCodeResponse>) -> Unit {
    override fun invoke(response: BaseResponse<CountryCodeResponse>) {
        // A missing data body or code list returns early, so any codes stored before stay
        // untouched.
        val codes = response.data?.countryCodes ?: return
        viewModel.identityUtil.phoneCountryCodes = codes
    }
}
