package mapper

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.transport.data.model.TransactionException
import com.google.gson.Gson
import errorcode.ErrorCode
import retrofit2.HttpException

/**
 * Turns a failed transport call into a [TransactionException]: the error body's status picks the
 * case (out of operating time, data not found); anything else, including failures without an HTTP
 * response, is [TransactionException.Other].
 */
object TransactionErrorMapper {
    fun toTransactionException(error: Throwable, gson: Gson): Throwable {
        if (error !is HttpException) return TransactionException.Other()
        val body = try {
            error.response()?.errorBody()?.string()?.let { gson.fromJson(it, BaseResponse::class.java) }
        } catch (e: Exception) {
            null
        } ?: return TransactionException.Other()
        return when (body.status) {
            ErrorCode.OUT_OF_OPERATING_TIME.code ->
                TransactionException.OutOfOperatingTimeError(body.status, body.message, error.code())
            ErrorCode.DATA_NOT_FOUND.code ->
                TransactionException.DataNotFound(body.status, body.message, error.code())
            else -> TransactionException.Other()
        }
    }
}
