package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.InboxNotificationModel
import io.reactivex.rxjava3.core.Single

/**
 * One page of the inbox history: olderThan pages backwards from an epoch time, newerThan fetches
 * what came after it, and two nulls ask for the latest page.
 */
class GetInboxNotificationsUseCase(private val api: AccountRepository) {
    fun execute(olderThan: Long?, newerThan: Long?): Single<BaseResponse<MutableList<InboxNotificationModel>>> {
        return api.getInboxNotifications(olderThan, newerThan)
    }
}
