/*
 * Errors raised by the charging flow, as a sealed Throwable hierarchy. A when over them covers
 * voucher, payment and general failures, and each carries a message.
 */
package app.auth.repository

import com.garteren.android.base.common.enum_.SolvilixErrorCodeEnum
import com.garteren.android.payment.common.enum_.VoucherErrorCode

sealed class ChargingError : Throwable() {
  data class PaymentError(val paymentError: SolvilixErrorCodeEnum, override val message: String) :
      ChargingError()

  data class VoucherError(val voucherError: VoucherErrorCode, override val message: String) :
      ChargingError()

  data class GeneralError(override val message: String) : ChargingError()
}
