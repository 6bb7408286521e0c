/*
 * Sends an updated registration multipart body through
 * SubscriptionRepository.updateSmileyRegistration, passing no token, unlike the submit call, and
 * returns the repository's Single unchanged.
 */
package subscription.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.data.model.SmileySuccessResponse
import subscription.repository.SubscriptionRepository

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

class SmileyRegistrationUpdater(private val service: SubscriptionRepository) {
    fun execute(multipartBody: MultipartBody): Single<BaseResponse<SmileySuccessResponse>> {
        return service.updateSmileyRegistration(multipartBody)
    }
}
