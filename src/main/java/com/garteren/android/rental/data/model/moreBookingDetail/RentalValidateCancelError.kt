/*
 * Represents errors as a sealed hierarchy of three Throwable subclasses, so callers can throw them
 * and match every case exhaustively.
 */
package com.garteren.android.rental.data.model.moreBookingDetail

/**
 * code and msg are private and are not passed to Throwable, so the inherited message stays null.
 */
sealed class RentalValidateCancelError(private val code: String, private val msg: String) :
  Throwable() {

  class Unknowed(
    code: String = "",
    msg: String = ""
  ) : RentalValidateCancelError(code, msg)

  class ValidateCancelErrorUnableToCancel(
    code: String = "",
    msg: String = ""
  ) : RentalValidateCancelError(code, msg)

  class ValidateCancelErrorHasExistingExtends(
    code: String = "",
    msg: String = ""
  ) : RentalValidateCancelError(code, msg)
}
