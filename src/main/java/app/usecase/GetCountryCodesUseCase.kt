/*
 * Loads the selectable country codes through the account repository.
 */
package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.presentation.model.CountryCodeResponse
import io.reactivex.rxjava3.core.Single

class GetCountryCodesUseCase(private val api: AccountRepository) {
    /**
     * Nothing is cached in this class; each execute asks the repository again.
     */
    fun execute(): Single<BaseResponse<CountryCodeResponse>> = api.getCountryCodes()
}
