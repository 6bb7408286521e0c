package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.ValidatePhoneResponse
import com.garteren.android.base.presentation.model.PhoneModel
import com.garteren.android.base.presentation.model.VerifyPhoneRequest
import io.reactivex.rxjava3.core.Single

/**
 * Checks that a phone number may be verified (well formed and not used by another customer)
 * before an OTP is sent to it.
 */
class ValidatePhoneNumberUseCase(private val api: AccountRepository) {
    fun execute(
        phoneModel: PhoneModel,
        registerType: AmplitudeAuthProviderMenu?,
        updateNumber: Boolean
    ): Single<BaseResponse<ValidatePhoneResponse>> =
        api.validationPhoneNumber(VerifyPhoneRequest(phoneModel.countryCode, phoneModel.number))
}
