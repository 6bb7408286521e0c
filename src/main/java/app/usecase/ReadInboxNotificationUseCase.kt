/*
 * Wraps the given notification ids in a ReadInboxNotificationRequest and returns the repository's
 * Single unchanged, so failures reach the subscriber as raised.
 */
package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.ReadInboxNotificationRequest
import io.reactivex.rxjava3.core.Single

class ReadInboxNotificationUseCase(private val api: AccountRepository) {
    fun execute(ids: List<String>): Single<BaseResponse<Unit>> {
        val request = ReadInboxNotificationRequest(ids)
        return api.readInboxNotification(request)
    }
}
