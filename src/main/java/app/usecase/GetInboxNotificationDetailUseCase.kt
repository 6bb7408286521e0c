/*
 * Fetches one inbox notification's detail through the account repository.
 */
package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.InboxNotificationDetailResponse
import io.reactivex.rxjava3.core.Single

/**
 * Loads one inbox notification by its id.
 */
class GetInboxNotificationDetailUseCase(private val api: AccountRepository) {
    fun execute(notificationId: String): Single<BaseResponse<InboxNotificationDetailResponse>> {
        // The id is passed unchanged and errors are not mapped, so a missing notification fails as
        // the repository reports it.
        return api.getInboxNotificationDetail(notificationId)
    }
}
