/*
 * Sends a delete-account confirmation for the stored user id. When the server rejects it with HTTP
 * 400 and a non-empty error body, it logs an analytics failure event and then re-emits the same
 * error. Gson parses the body only to get its status text for that event.
 */
package app.usecase

import app.analytics2.AnalyticsTracker
import app.data.repository.AccountRepository
import app.util4.UserPreferences
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.presentation.model.DeleteAccountConfirmModel
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import java.net.HttpURLConnection
import retrofit2.HttpException

class DeleteAccountConfirmUseCase(
    private val api: AccountRepository,
    private val userSession: UserPreferences,
    private val analyticsLogger: AnalyticsTracker,
    private val gson: Gson
) {

    fun execute(confirmationId: String, model: DeleteAccountConfirmModel):
            Single<BaseResponse<Unit>> {
        // The user id is read once, when execute is called, not when the returned Single is
        // subscribed.
        val uId = userSession.userId
        return api.saveDeleteAccountConfirm(uId, model)
            .onErrorResumeNext { throwable ->
                if (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    val json = throwable.response()?.errorBody()?.string()
                    // A null or empty body skips logging entirely, so a 400 with no body produces
                    // no analytics event.
                    if (json.isNullOrEmpty().not()) {
                        // runCatching turns a malformed body into null, and the event is still
                        // logged with an empty errorMessage.
                        val body = runCatching { gson.fromJson(json, BaseResponse::class.java) }.getOrNull()
                        // errorCode is always "400" here, since only that status reaches this
                        // branch; confirmationId is logged as the reason.
                        analyticsLogger.logDeleteAccountFail(
                            reason = confirmationId,
                            otherDescription = model.remark,
                            errorCode = throwable.code().toString(),
                            errorMessage = body?.status.orEmpty()
                        )
                    }
                }
                // Every failure, logged or not, is passed on to callers with its original cause
                // and code.
                Single.error(throwable)
            }
    }
}
