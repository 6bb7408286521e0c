/*
 * A sealed set of voucher failures, each carrying a message, a code and the voucher code it
 * concerns, so callers can branch over every case with when.
 */
package com.garteren.android.car_rental.data.model

/**
 * The Throwable base is built with no message, so read msg rather than message.
 */
sealed class VoucherException(
        val msg: String,
        val code: String,
        val voucherCode: String
) : Throwable() {
  class Expired(message: String, code: String, voucherCode: String) : VoucherException(message, code, voucherCode)
  class UserLimitReached(message: String, code: String, voucherCode: String) : VoucherException(message, code, voucherCode)
  class FullyRedeemed(message: String, code: String, voucherCode: String) : VoucherException(message, code, voucherCode)
  class Invalid(message: String, code: String, voucherCode: String) : VoucherException(message, code, voucherCode)
  class VoucherUpComing(message: String, code: String, voucherCode: String) : VoucherException(message, code, voucherCode)
  class Other(message: String, code: String, voucherCode: String) : VoucherException(message, code, voucherCode)


}
