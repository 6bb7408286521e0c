package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.LinkLoyaltyProgramWithUserRequest
import com.garteren.android.base.data.model.LoyaltyProgramType
import errors.LoyaltyProgramException
import io.reactivex.rxjava3.core.Single
import java.net.HttpURLConnection
import retrofit2.HttpException

/**
 * Links a loyalty card to the user. The program answers 404 when the card programme is unknown
 * and 400 when no member matches the given birthday and phone number.
 */
class LinkLoyaltyProgramWithUserUseCase(private val api: AccountRepository) {
    fun execute(
        type: LoyaltyProgramType,
        request: LinkLoyaltyProgramWithUserRequest
    ): Single<BaseResponse<Unit>> =
        api.linkLoyaltyProgramWithUser(type, request).onErrorResumeNext { throwable ->
            when {
                throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_NOT_FOUND ->
                    Single.error(LoyaltyProgramException.NotFoundException())
                throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_BAD_REQUEST ->
                    Single.error(LoyaltyProgramException.MemberNotFoundException())
                else -> Single.error(throwable)
            }
        }
}
