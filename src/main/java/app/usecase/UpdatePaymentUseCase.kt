/*
 * Sends updated card details and maps each failure to an UpdatePaymentException constant. Only an
 * HTTP 400 with a non-empty, parseable body can yield a specific reason: its status string picks
 * STOLEN_OR_LOST_CARD or NOT_SUPPORT_YOUR_COUNTRY_CARD. Everything else, including other HTTP
 * codes and non-HTTP errors, becomes OTHER.
 */
package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.PaymentCardResponse
import com.garteren.android.base.data.model.UpdatePaymentException
import com.garteren.android.base.presentation.model.CreditCardModel
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import java.net.HttpURLConnection
import retrofit2.HttpException

class UpdatePaymentUseCase(
    private val api: AccountRepository,
    private val gson: Gson
) {

    fun execute(creditCardModel: CreditCardModel): Single<BaseResponse<PaymentCardResponse>> {
        return api.updatePayment(creditCardModel)
            .onErrorResumeNext { throwable ->
                if (throwable !is HttpException) {
                    return@onErrorResumeNext Single.error(UpdatePaymentException.OTHER)
                }

                // A 401 or 500, for example, maps to OTHER without the body being read, even if
                // the body holds a known status.
                if (throwable.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
                    return@onErrorResumeNext Single.error(UpdatePaymentException.OTHER)
                }

                val body = throwable.response()?.errorBody()?.string().orEmpty()
                if (body.isEmpty()) {
                    return@onErrorResumeNext Single.error(UpdatePaymentException.OTHER)
                }

                // A malformed body maps to OTHER, as in SubmitOtpUseCase.
                val baseError = runCatching { gson.fromJson(body, BaseResponse::class.java) }.getOrNull()
                    ?: return@onErrorResumeNext Single.error(UpdatePaymentException.OTHER)
                // Status strings must match exactly, so a differently cased or unlisted value
                // falls to OTHER. The server's message is not carried into the exception.
                when (baseError.status) {
                    "stolen_or_lost_card" -> {
                        Single.error(UpdatePaymentException.STOLEN_OR_LOST_CARD)
                    }

                    "not_support_your_country_card" -> {
                        Single.error(UpdatePaymentException.NOT_SUPPORT_YOUR_COUNTRY_CARD)
                    }

                    else -> {
                        Single.error(UpdatePaymentException.OTHER)
                    }
                }
            }
    }

}
