/*
 * Acts as the onErrorResumeNext function: each incoming Throwable is swapped for a failed Single
 * holding a ChargingError subtype, so no error passes through in its original form.
 */
package app.auth.repository

import com.garteren.android.base.common.enum_.SolvilixErrorCodeEnum
import com.garteren.android.base.data.model.BaseResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.HttpException

// HTTP errors whose body carries a known Solvilix status become PaymentError, everything else GeneralError.
object ErrorMapper : Function<Throwable, SingleSource<out BaseResponse<Unit>>> {
    override fun apply(t: Throwable): SingleSource<out BaseResponse<Unit>> {
        return if (t is HttpException) {
            val errorBody: BaseResponse<Unit>? = if (t.response()?.errorBody() != null) {
                // string() reads the body stream, which can be consumed only once.
                val errorJson = t.response()?.errorBody()?.string()
                try {
                    Gson().fromJson<BaseResponse<Unit>>(errorJson, ErrorBodyType().type)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            val error = SolvilixErrorCodeEnum.convertToSolvilixError(errorBody?.status)
            if (error != SolvilixErrorCodeEnum.UNKNOWN) {
                Single.error(PaymentError(error))
            } else {
                // A null message becomes an empty string because GeneralError requires a non-null
                // one.
                Single.error(GeneralError(t.message ?: ""))
            }
        } else {
            Single.error(GeneralError(t.message ?: ""))
        }
    }
}
