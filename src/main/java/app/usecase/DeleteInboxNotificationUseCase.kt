/*
 * Deletes several inbox notifications through one repository call.
 */
package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.DeleteInboxNotificationRequest
import io.reactivex.rxjava3.core.Single

/**
 * Wraps the given notification ids in a remove request.
 */
class DeleteInboxNotificationUseCase(private val api: AccountRepository) {
    fun execute(ids: List<String>): Single<BaseResponse<Unit>> {
        // All ids go into one request as given; an empty list is not checked here.
        return api.deleteInboxNotification(DeleteInboxNotificationRequest(ids))
    }
}
