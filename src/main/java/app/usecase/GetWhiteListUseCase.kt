package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.presentation.model.WhiteListModel
import io.reactivex.rxjava3.core.Single

/**
 * Looks the phone number up in the whitelist; an empty list means the regular OTP path applies.
 */
class GetWhiteListUseCase(private val api: AccountRepository) {
    fun execute(countryCode: String, phoneNumber: String): Single<List<WhiteListModel>> =
        api.getWhiteList(countryCode, phoneNumber)
}
