/*
 * Pairs each error code string with an enum constant; UNKNOWED holds an empty code.
 */
package com.garteren.android.rental.data.model.moreBookingDetail

/**
 * @property code String: error code
 */
enum class RentalValidateCancelErrorCode(val code: String) {
  USER_HAS_EXISTING_EXTEND_BOOKING("user_has_existing_extend_booking"),
  UNABLE_TO_CANCEL("unable_to_cancel"),
  UNKNOWED(""),
}
