package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.NotificationReadStatusResponse
import io.reactivex.rxjava3.core.Single

/**
 * Asks whether the inbox holds unread notifications (the bell's badge).
 */
class GetNotificationReadStatusUseCase(private val api: AccountRepository) {
    fun execute(): Single<BaseResponse<NotificationReadStatusResponse>> {
        return api.getNotificationReadStatus()
    }
}
