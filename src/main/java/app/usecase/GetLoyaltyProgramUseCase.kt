package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.LoyaltyProgram
import com.garteren.android.base.data.model.LoyaltyProgramType
import io.reactivex.rxjava3.core.Single
import java.net.HttpURLConnection
import loyalty.LoyaltyProgramError
import retrofit2.HttpException

/**
 * Loads the user's linked loyalty card; a card that was never linked (404) fails with
 * NoBlueCardException so callers can tell it apart from a load error.
 */
class GetLoyaltyProgramUseCase(private val api: AccountRepository) {
    fun execute(type: LoyaltyProgramType): Single<BaseResponse<LoyaltyProgram>> =
        api.getLoyaltyProgram(type).onErrorResumeNext { throwable ->
            if (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                Single.error(LoyaltyProgramError.NoBlueCardException())
            } else {
                Single.error(throwable)
            }
        }
}
