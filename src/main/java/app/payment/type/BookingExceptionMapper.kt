/*
 * Turns failed rental and voucher calls into typed errors, and turns voucher errors into localized
 * banner text. Each Throwable extension reads a Retrofit HttpException's error body, parses it
 * with Gson into a BaseResponse and switches on its status string. Anything that is not an
 * HttpException, has an empty body or is not JSON gets a fixed fallback. Booking and
 * extend-booking statuses these extensions do not know are handed to mappingVoucherErrorCode,
 * which packs voucher statuses into BaseException subclasses. getMessageErrorVoucher later maps
 * those same subclasses back to banner strings, so the two functions must change together.
 */
package app.payment.type

import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import android.icu.util.BuddhistCalendar
import android.icu.util.GregorianCalendar
import app.datetime.text
import app.error.BaseException
import app.util4.UserPreferences
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.payment.common.enum_.VoucherErrorCode
import com.garteren.android.rental.data.model.BookingException
import com.garteren.android.rental.data.model.ExtendBookingException
import com.garteren.android.rental.data.model.moreBookingDetail.RentalValidateCancelError
import com.garteren.android.rental.data.model.moreBookingDetail.RentalValidateCancelErrorCode
import com.google.gson.Gson
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import rental.codes.ApiFailure
import rental.codes.BookingErrorType
import retrofit2.HttpException

/**
 * Picks the banner text by the exception's class alone, matching one for one the classes
 * mappingVoucherErrorCode creates; any other Throwable, including BookingException.Other, yields
 * an empty string.
 */
fun getMessageErrorVoucher(
	e: Throwable,
	textModel: LocalizedStringViewModel,
	userPreferences: UserPreferences,
): String {
	return when (e) {
		is BaseException.RateLimitException -> textModel.textRentalConfirmVoucherBannerInvalidVoucherCode.text()

		is BaseException.ForbiddenException -> textModel.textRentalConfirmVoucherBannerInvalidUserGroup.text()

		is BaseException.NotFoundException -> {
			// Only the start-date case reads the server message: if there is no message or no date
			// in it, the whole branch yields an empty string rather than the bare template.
			e.msg?.let { msg ->
				// The server message carries the voucher start date as yyyy-MM-dd
				Regex("\\b\\d{4}-\\d{1,2}-\\d{1,2}\\b").find(msg)?.value?.let { date ->
					val nowLanguage = userPreferences.isThaiLanguage
					// The date is parsed with the device locale, and only the first
					// yyyy-MM-dd-shaped match is used; the regex also accepts a one-digit month
					// and day, such as 2024-3-5.
					val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
					val d = sdf.parse(date)
					val locale = if (nowLanguage) Locale("th", "TH") else Locale.US
					// For a match of 2024-03-05 this gives 5 Mar 24 in English, while the Thai
					// path formats the same day in Thai with the Buddhist year 2567, shown as 67.
					val sdfResult = SimpleDateFormat("d MMM yy", locale) as DateFormat
					// Thai users see Buddhist-era years
					sdfResult.calendar =
						if (nowLanguage) BuddhistCalendar() else GregorianCalendar()

					// The {date} placeholder is replaced case-sensitively; if the localized
					// template lacks it, the template is returned unchanged.
					textModel.textRentalConfirmVoucherBannerInvalidStartDate.text().replace(
						"{date}",
						sdfResult.format(d),
						false
					)
				}
			} ?: ""
		}

		is BaseException.TimeoutException2 -> {
			textModel.textRentalConfirmVoucherBannerInvalidEndDate.text()
		}

		is BaseException.UnauthorizedException -> {
			textModel.textRentalConfirmVoucherBannerInvalidUserLimit.text()
		}

		is BaseException.NetworkException2 -> {
			textModel.textRentalConfirmVoucherBannerInvalidVoucherQuantity.text()
		}

		is BaseException.ValidationException -> {
			textModel.textRentalConfirmVoucherBannerInvalidProduct.text()
		}

		else -> ""
	}
}

/**
 * Maps a voucher status to a BaseException subclass carrying the server message, the status, an
 * empty third argument and the HTTP code. INVALID_PRODUCT and INVALID_CODE_QUANTITY share
 * ValidationException, so they show the same banner, and an unknown status becomes
 * BookingException.Other.
 */
fun mappingVoucherErrorCode(response: BaseResponse<*>, code: Int): Throwable {
	return when (response.status) {
		VoucherErrorCode.INVALID_VOUCHER_CODE.code -> BaseException.RateLimitException(
			response.message,
			response.status,
			"",
			code
		)

		VoucherErrorCode.INVALID_USER_GROUP.code -> BaseException.ForbiddenException(
			response.message,
			response.status,
			"",
			code
		)

		VoucherErrorCode.INVALID_START_DATETIME.code -> BaseException.NotFoundException(
			response.message,
			response.status,
			"",
			code
		)

		VoucherErrorCode.INVALID_END_DATETIME.code -> BaseException.TimeoutException2(
			response.message,
			response.status,
			"",
			code
		)

		VoucherErrorCode.INVALID_USER_LIMIT.code -> BaseException.UnauthorizedException(
			response.message,
			response.status,
			"",
			code
		)

		VoucherErrorCode.INVALID_LIMIT_PER_DISCOUNT_CODE.code -> BaseException.NetworkException2(
			response.message,
			response.status,
			"",
			code
		)

		VoucherErrorCode.INVALID_PRODUCT.code, VoucherErrorCode.INVALID_CODE_QUANTITY.code -> BaseException.ValidationException(
			response.message,
			response.status,
			"",
			code
		)

		else -> BookingException.Other()
	}
}

/**
 * An IOException can come from reading the error body; callers must catch it, since the
 * runCatching below guards only the JSON parse.
 */
@Throws(IOException::class)
fun Throwable.toBookingException(gson: Gson): Throwable {
	return if (this is HttpException) {
		// Reading the OkHttp error body consumes it, so it can be read only once per exception; a
		// missing response or body counts as empty.
		val bodyString = this.response()?.errorBody()?.string() ?: ""

		if (bodyString.isEmpty()) {
			BookingException.Other()
		} else {
			// Any status not in the booking list falls through to the voucher mapping, so booking
			// and voucher codes must not collide.
			// A body that is not JSON maps as an empty one does.
			val response = runCatching { gson.fromJson(bodyString, BaseResponse::class.java) }.getOrNull()
				?: return BookingException.Other()

			// Booking exceptions take status, message and HTTP code, in the reverse order of the
			// voucher ones.
			when (response.status) {
				BookingErrorType.EARLIEST_PICK_UP_TIME_SLOT.code -> BookingException.EarliestPickupTimeSlotError(
					response.status,
					response.message,
					code()
				)

				BookingErrorType.BAD_REQUEST_CAR_TIME_SLOT.code -> BookingException.BadRequestCarTimeSlotError(
					response.status,
					response.message,
					code()
				)

				BookingErrorType.NOT_ENOUGH_PRODUCT_CAPACITY.code -> BookingException.NotEnoughProductCapacityError(
					response.status,
					response.message,
					code()
				)

				BookingErrorType.INVALID_EARLIEST_START_TIME.code -> BookingException.InvalidEarliestStartTimeError(
					response.status,
					response.message,
					code()
				)

				BookingErrorType.BOOKING_OVERLAP.code -> BookingException.BookingOverlapError(
					response.status,
					response.message,
					code()
				)

				BookingErrorType.INVALID_START_DATE.code -> BookingException.InvalidStartDate(
					response.status,
					response.message,
					code()
				)

				else -> mappingVoucherErrorCode(response, code())
			}
		}
	} else {
		BookingException.Other()
	}
}

/**
 * Only HTTP 400 responses are inspected; every other code, and every non-HTTP throwable, becomes
 * TimeoutFailure.
 */
@Throws(IOException::class)
fun Throwable.toCancelBookingException(gson: Gson): Throwable {
	return when (this) {
		is HttpException -> when (this.code()) {
			HttpURLConnection.HTTP_BAD_REQUEST -> {
				val bodyString = this.response()?.errorBody()?.string() ?: ""

				if (bodyString.isEmpty()) {
					ApiFailure.TimeoutFailure
				} else {
					// A body that is not JSON maps as an empty one does.
					val response = runCatching { gson.fromJson(bodyString, BaseResponse::class.java) }.getOrNull()
						?: return ApiFailure.TimeoutFailure

					// The status strings are matched literally to the ApiFailure variants shown
					// here; an unlisted status, like an empty or unparseable body, falls back to
					// TimeoutFailure.
					when (response.status) {
						"address_outside_supported_area" -> ApiFailure.NetworkFailure

						"unavailable_date_time" -> ApiFailure.UnknownFailure

						"unable_to_cancel" -> ApiFailure.ServerFailure

						else -> ApiFailure.TimeoutFailure
					}
				}
			}

			else -> {
				ApiFailure.TimeoutFailure
			}
		}

		else -> {
			ApiFailure.TimeoutFailure
		}
	}
}

/**
 * Unknown statuses go to mappingVoucherErrorCode, so the result is not always an
 * ExtendBookingException: it can be a voucher BaseException or BookingException.Other.
 */
@Throws(IOException::class)
fun Throwable.toExtendBookingException(gson: Gson): Throwable {
	return if (this is HttpException) {
		val bodyString = this.response()?.errorBody()?.string() ?: ""

		if (bodyString.isEmpty()) {
			ExtendBookingException.OTHER
		} else {
			// A body that is not JSON maps as an empty one does.
			val response = runCatching { gson.fromJson(bodyString, BaseResponse::class.java) }.getOrNull()
				?: return ExtendBookingException.OTHER

			when (response.status) {
				ExtendBookingException.INVALID_START_EXTEND_DATE.status -> ExtendBookingException.INVALID_START_EXTEND_DATE

				ExtendBookingException.VEHICLE_UNAVAILABLE.status -> ExtendBookingException.VEHICLE_UNAVAILABLE

				ExtendBookingException.BOOKING_OVERLAP.status -> ExtendBookingException.BOOKING_OVERLAP

				ExtendBookingException.PRODUCT_MISMATCH.status -> ExtendBookingException.PRODUCT_MISMATCH

				ExtendBookingException.INVALID_BOOKING_STATUS_TO_EXTEND.status -> ExtendBookingException.INVALID_BOOKING_STATUS_TO_EXTEND

				else -> mappingVoucherErrorCode(response, code())
			}
		}
	} else {
		ExtendBookingException.OTHER
	}
}
/**
 * The fallbacks differ by cause: an empty or non-JSON body is treated as unable-to-cancel, while a
 * non-HTTP throwable and an unknown status both become Unknowed.
 */
@Throws(IOException::class)
fun Throwable.toRentalValidateCancelException(gson: Gson): Throwable {
	return if (this is HttpException) {
		val bodyString = this.response()?.errorBody()?.string() ?: ""

		if (bodyString.isEmpty()) {
			RentalValidateCancelError.ValidateCancelErrorUnableToCancel("", "")
		} else {
			// A body that is not JSON maps as an empty one does.
			val response = runCatching { gson.fromJson(bodyString, BaseResponse::class.java) }.getOrNull()
				?: return RentalValidateCancelError.ValidateCancelErrorUnableToCancel("", "")

			when (response.status) {
				RentalValidateCancelErrorCode.USER_HAS_EXISTING_EXTEND_BOOKING.code -> RentalValidateCancelError.ValidateCancelErrorHasExistingExtends(
					response.status,
					response.message
				)

				RentalValidateCancelErrorCode.UNABLE_TO_CANCEL.code -> RentalValidateCancelError.ValidateCancelErrorUnableToCancel(
					response.status,
					response.message
				)

				else -> RentalValidateCancelError.Unknowed(
					response.status,
					response.message
				)
			}
		}
	} else {
		RentalValidateCancelError.Unknowed(
			"",
			""
		)
	}
}
