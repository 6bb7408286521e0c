/*
 * Sealed set of OTP errors; msg is kept in its own field and is not passed to Throwable's message.
 */
package com.garteren.android.subscription.data.model

sealed class OTPErrorException(
  val msg: String? = null,
) : Throwable() {
  class OTPExpire(
    msg: String,
  ) : OTPErrorException(msg)

  class OTPFail(
    msg: String,
  ) : OTPErrorException(msg)

  class Other : OTPErrorException()
}
