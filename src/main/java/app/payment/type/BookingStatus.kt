/*
 * Describes a rental booking's state as read from JSON, and how its status badge looks. Every
 * display property is a lazy, exhaustive when over the entries, computed once per entry on first
 * use. applyStatusBadgeStyle reads these properties to fill in the badge's stroke, background,
 * icon, text color and localized label.
 */
package app.payment.type

import android.view.View
import androidx.core.content.ContextCompat
import app.binding.RentalBookingStatusBadgeBinding
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.pttplc.EVme.R
import com.google.gson.annotations.SerializedName
/**
 * Each entry's status string equals its SerializedName, so the wire value and the enum name stay in
 * step; renaming one without the other breaks parsing.
 */
enum class BookingStatus(val status: String) {
	@SerializedName("ARRIVING_SOON") ARRIVING_SOON("ARRIVING_SOON"),
	@SerializedName("UPCOMING_CANCELLED") UPCOMING_CANCELLED("UPCOMING_CANCELLED"),
	@SerializedName("READY_TO_DRIVE") READY_TO_DRIVE("READY_TO_DRIVE"),
	@SerializedName("EARLY_RETURN") EARLY_RETURN("EARLY_RETURN"),
	@SerializedName("DRIVE_COMPLETED") DRIVE_COMPLETED("DRIVE_COMPLETED"),
	@SerializedName("EARLY_RETURN_COMPLETED") EARLY_RETURN_COMPLETED("EARLY_RETURN_COMPLETED"),
	@SerializedName("EXTEND_UPCOMING_CANCELLED") EXTEND_UPCOMING_CANCELLED("EXTEND_UPCOMING_CANCELLED"),
	@SerializedName("DRIVE_COMPLETED_HAS_EXTEND") DRIVE_COMPLETED_HAS_EXTEND("DRIVE_COMPLETED_HAS_EXTEND"),
	@SerializedName("EXTEND_UPCOMING_CANCEL_COMPLETED") EXTEND_UPCOMING_CANCEL_COMPLETED("EXTEND_UPCOMING_CANCEL_COMPLETED"),
	/**
	 * NOT_SUPPORT_STATUS is a normal entry with its own icon and colors; only
	 * applyStatusBadgeStyle hides it.
	 */
	@SerializedName("NOT_SUPPORT_STATUS") NOT_SUPPORT_STATUS("NOT_SUPPORT_STATUS")
	;


	/**
	 * The whens in this enum have no else branch, so a new entry fails to compile until each
	 * property and the badge label handle it.
	 */
	val statusIcon: Int by lazy {
		when (this) {
			ARRIVING_SOON, NOT_SUPPORT_STATUS -> R.drawable.ic_rental_arriving_soon
			READY_TO_DRIVE -> R.drawable.ic_rental_ready_to_drive
			EARLY_RETURN -> R.drawable.ic_rental_early_return
			UPCOMING_CANCELLED, EXTEND_UPCOMING_CANCELLED, EXTEND_UPCOMING_CANCEL_COMPLETED -> R.drawable.ic_rental_upcoming_cancelled
			EARLY_RETURN_COMPLETED -> R.drawable.ic_rental_early_return_completed
			DRIVE_COMPLETED, DRIVE_COMPLETED_HAS_EXTEND -> R.drawable.ic_rental_drive_completed
		}
	}

	/**
	 * Text, border and background colors all split the entries the same way: the three active
	 * states get one look, and all the ended or unsupported states get another.
	 */
	val statusTextColor: Int by lazy {
		when (this) {
			ARRIVING_SOON, READY_TO_DRIVE, EARLY_RETURN -> R.color.magnetic_grey_800
			UPCOMING_CANCELLED, EARLY_RETURN_COMPLETED, DRIVE_COMPLETED, DRIVE_COMPLETED_HAS_EXTEND, NOT_SUPPORT_STATUS, EXTEND_UPCOMING_CANCELLED, EXTEND_UPCOMING_CANCEL_COMPLETED -> R.color.magnetic_grey_500
		}
	}

	val statusBorderColor: Int by lazy {
		when (this) {
			ARRIVING_SOON, READY_TO_DRIVE, EARLY_RETURN -> R.color.magnetic_grey_200
			UPCOMING_CANCELLED, EARLY_RETURN_COMPLETED, DRIVE_COMPLETED, DRIVE_COMPLETED_HAS_EXTEND, NOT_SUPPORT_STATUS, EXTEND_UPCOMING_CANCELLED, EXTEND_UPCOMING_CANCEL_COMPLETED -> R.color.magnetic_grey_400_op_30
		}
	}

	/**
	 * These are color resource ids, not color ints; they must be resolved with
	 * ContextCompat.getColor before use, as applyStatusBadgeStyle does.
	 */
	val statusBackgroundColor: Int by lazy {
		when (this) {
			ARRIVING_SOON, READY_TO_DRIVE, EARLY_RETURN -> R.color.magnetic_grey_200
			UPCOMING_CANCELLED, EARLY_RETURN_COMPLETED, DRIVE_COMPLETED, DRIVE_COMPLETED_HAS_EXTEND, NOT_SUPPORT_STATUS, EXTEND_UPCOMING_CANCELLED, EXTEND_UPCOMING_CANCEL_COMPLETED -> R.color.white
		}
	}

	/**
	 * These are fixed English labels that do not depend on the user's language. Several statuses
	 * share one label, so the analytics value cannot tell, for example, an extend cancellation
	 * from an upcoming one.
	 */
	val displayStatusForAnalytics: String by lazy {
		when (this) {
			ARRIVING_SOON -> "Arriving soon"
			READY_TO_DRIVE -> "Ready to drive"
			UPCOMING_CANCELLED, EXTEND_UPCOMING_CANCELLED, EXTEND_UPCOMING_CANCEL_COMPLETED -> "Cancellation"
			EARLY_RETURN, EARLY_RETURN_COMPLETED -> "Early returned"
			DRIVE_COMPLETED, DRIVE_COMPLETED_HAS_EXTEND -> "Drive completed"
			NOT_SUPPORT_STATUS -> "Not support status"
		}
	}

	fun applyStatusBadgeStyle(binding: RentalBookingStatusBadgeBinding, txt: RentalBookingLocalizedText) {
		binding.run {
			// The hidden badge is still styled below, so every view in the binding is set on each
			// call, whatever the status.
			root.visibility = if (this@BookingStatus == NOT_SUPPORT_STATUS) View.GONE else View.VISIBLE
			card.strokeColor = ContextCompat.getColor(card.context, statusBorderColor)
			rentalBookingStatusBadgeContainer.setBackgroundColor(ContextCompat.getColor(card.context, statusBackgroundColor))
			rentalBookingStatusBadgeIcon.setImageResource(this@BookingStatus.statusIcon)
			rentalBookingStatusBadgeText.apply {
				setTextColor(ContextCompat.getColor(context, statusTextColor))
				// Labels come from the caller's localized text rather than from a resource here,
				// and NOT_SUPPORT_STATUS gets an empty label.
				text = when (this@BookingStatus) {
					ARRIVING_SOON -> txt.arrivingSoonStatus
					READY_TO_DRIVE -> txt.readyToDriveStatus
					UPCOMING_CANCELLED, EXTEND_UPCOMING_CANCELLED, EXTEND_UPCOMING_CANCEL_COMPLETED -> txt.upcomingCancelled
					EARLY_RETURN -> txt.earlyReturnedStatus
					EARLY_RETURN_COMPLETED -> txt.earlyReturnedCompleteStatus
					DRIVE_COMPLETED, DRIVE_COMPLETED_HAS_EXTEND -> txt.driveCompleteStatus
					NOT_SUPPORT_STATUS -> ""
				}
			}
		}
	}
}
