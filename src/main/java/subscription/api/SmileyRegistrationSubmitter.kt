/*
 * Submits a registration as a multipart body together with a token through
 * SubscriptionRepository.submitSmileyRegistration; unlike SmileyRegistrationUpdater, which sends
 * only the body, this call needs the token.
 */
package subscription.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.data.model.SmileySuccessResponse
import subscription.repository.SubscriptionRepository

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

class SmileyRegistrationSubmitter(private val service: SubscriptionRepository) {
    fun execute(token: String, multipartBody: MultipartBody): Single<BaseResponse<SmileySuccessResponse>> {
        return service.submitSmileyRegistration(token, multipartBody)
    }
}
