/*
 * Sends a charging confirmation and turns any failure into a ChargingError. execute builds the
 * payment and confirmation bodies, calls the repository and routes errors through
 * ConfirmChargingErrorMapper. The mapper parses an HTTP error body as a BaseResponse and sorts its
 * status into a voucher, payment or general error.
 */
package app.auth.repository

import app.charging.api.ChargingRepository
import app.charging.model.ConfirmChargingRequest
import app.charging.model.ConfirmChargingResponse
import app.charging.model.PaymentRequest
import com.garteren.android.base.common.enum_.SolvilixErrorCodeEnum
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.payment.common.enum_.VoucherErrorCode
import com.garteren.android.payment.data.model.DiscountCodeValue
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.HttpException
import com.google.gson.reflect.TypeToken

class ConfirmChargingUseCase(private val chargingApi: ChargingRepository) {

  object ConfirmChargingErrorMapper : Function<Throwable, SingleSource<out BaseResponse<ConfirmChargingResponse>>> {
    override fun apply(e: Throwable): SingleSource<out BaseResponse<ConfirmChargingResponse>> {
      return when (e) {
        is HttpException -> {
          // A missing body or one that is not valid JSON leaves baseResponse null, so both status
          // lookups below receive null.
          val baseResponse = if (e.response()?.errorBody() != null) {
            val errorBodyJson = e.response()?.errorBody()?.string()
            try {
              val type = object : TypeToken<BaseResponse<Unit>>() {}.type
              Gson().fromJson<BaseResponse<Unit>>(errorBodyJson, type)
            } catch (ex: Exception) {
              null
            }
          } else null
          // Voucher codes are checked before payment codes, so a status that both enums recognise
          // becomes a VoucherError.
          val voucherError = VoucherErrorCode.convertToVoucherError(baseResponse?.status)
          val solvilixError = SolvilixErrorCodeEnum.convertToSolvilixError(baseResponse?.status)
          // The raw status string doubles as the error message. It is empty when no body could be
          // parsed.
          val message = baseResponse?.status ?: ""
          when {
            voucherError != VoucherErrorCode.UNKNOWN -> Single.error(
                ChargingError.VoucherError(voucherError, message))
            solvilixError != SolvilixErrorCodeEnum.UNKNOWN -> Single.error(
                ChargingError.PaymentError(solvilixError, message))
            else -> Single.error(ChargingError.GeneralError(message))
          }
        }
        else -> Single.error(ChargingError.GeneralError(e.message ?: ""))
      }
    }
  }

  fun execute(
      paymentMethod: String,
      sourceOfFundId: String,
      sessionId: String,
      accessToken: String,
      pin: String,
      agreementId: String,
      discountCode: String?
  ): Single<BaseResponse<ConfirmChargingResponse>> {
    // Only the method and the fund source vary per call; the two middle fields are fixed.
    val paymentData = PaymentRequest(paymentMethod, "INSTANT", "EV_CHARGING", sourceOfFundId)
    val confirmChargingRequest = ConfirmChargingRequest(
      paymentData, sessionId, pin, accessToken, agreementId, discountCode?.let { listOf(DiscountCodeValue(it)) }
    )
    return chargingApi.confirmCharging(confirmChargingRequest)
        .onErrorResumeNext(ConfirmChargingErrorMapper)
  }
}
