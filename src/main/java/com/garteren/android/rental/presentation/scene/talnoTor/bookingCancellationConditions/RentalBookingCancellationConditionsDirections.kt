/*
 * Builds the navigation actions that lead away from the booking cancellation conditions screen.
 * Each action pairs a fixed action id with a Bundle of its arguments. Callers use the companion
 * factory functions, which wrap the arguments in private data classes implementing NavDirections;
 * the navigation component then reads actionId and asks for the arguments Bundle. Each argument is
 * stored under a string key as Parcelable or Serializable, chosen at runtime by reflection on its
 * declared class. The two global actions pass their arguments unchanged to BaseNavDirections.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.scene.mapAddress.model.MapAddressDataArgument
import com.garteren.android.payment.data.model.RequestTaxInvoiceBody
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.controller.model.BookingCancellationConfirmationData
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotDataArgument
import com.pttplc.EVme.R
import app.util3.BaseNavDirections
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point, so no instance of
 * the outer class is ever created.
 */
class RentalBookingCancellationConditionsDirections private constructor() {
    /**
     * As a data class, two instances with equal cancellation data and invoice body compare equal,
     * so directions built from the same values are interchangeable.
     */
    private data class ActionRentalBookingCancellationConditionsFragmentToRentalBookingCancellationConfirmFragment(
        val cancellationData: BookingCancellationConfirmationData,
        val requestTaxInvoiceBody: RequestTaxInvoiceBody?
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_rentalBookingCancellationConditionsFragment_to_rentalBookingCancellationConfirmFragment

        /**
         * The casts below are checked against the declared classes only at runtime, so the warning
         * for casts that look impossible for the static type is suppressed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changes made to one
                // bundle do not carry over to the next read.
                val result = Bundle()
                // For this required argument, a class that is neither Parcelable nor Serializable
                // fails fast with UnsupportedOperationException instead of being silently dropped.
                if (Parcelable::class.java.isAssignableFrom(BookingCancellationConfirmationData::class.java)) {
                    result.putParcelable("cancellationData",
                            this.cancellationData as? android.os.Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BookingCancellationConfirmationData::class.java)) {
                    result.putSerializable("cancellationData",
                            this.cancellationData as java.io.Serializable)
                } else {
                    throw UnsupportedOperationException(BookingCancellationConfirmationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The invoice body is nullable, so the safe cast stores null when it is absent. If
                // its class were neither Parcelable nor Serializable, the key would simply be left
                // out of the bundle, with no exception.
                if (Parcelable::class.java.isAssignableFrom(RequestTaxInvoiceBody::class.java)) {
                    result.putParcelable("requestTaxInvoiceBody",
                            this.requestTaxInvoiceBody as? android.os.Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RequestTaxInvoiceBody::class.java)) {
                    result.putSerializable("requestTaxInvoiceBody",
                            this.requestTaxInvoiceBody as? java.io.Serializable)
                }
                return result
            }
    }

    private data class ActionRentalBookingCancellationConditionsFragmentToSelectCalendarFragment(
        val startDateTime: ZonedDateTime,
        val endDateTime: ZonedDateTime,
        val cancellationDate: LocalDate?,
        val isResetDate: Boolean
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_rentalBookingCancellationConditionsFragment_to_selectCalendarFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // ThreeTen's ZonedDateTime implements Serializable but not Parcelable, so both
                // date-time values take the putSerializable branch.
                if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
                    result.putParcelable("startDateTime", this.startDateTime as? android.os.Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
                    result.putSerializable("startDateTime", this.startDateTime as java.io.Serializable)
                } else {
                    throw UnsupportedOperationException(ZonedDateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
                    result.putParcelable("endDateTime", this.endDateTime as? android.os.Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
                    result.putSerializable("endDateTime", this.endDateTime as java.io.Serializable)
                } else {
                    throw UnsupportedOperationException(ZonedDateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null cancellation date is still written under its key, as a null value, rather
                // than being omitted.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("cancellationDate",
                            this.cancellationDate as? android.os.Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("cancellationDate",
                            this.cancellationDate as? java.io.Serializable)
                }
                // Booleans need no type check and are stored directly, so this key is present on
                // every read.
                result.putBoolean("isResetDate", this.isResetDate)
                return result
            }
    }

    /**
     * The default null lets this class be built with no argument, though the companion factory
     * always passes one explicitly.
     */
    private data class ActionRentalBookingCancellationConditionsFragmentToSelectTimeSlotFragment(
        val selectTimeSlotData: SelectTimeSlotDataArgument? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_rentalBookingCancellationConditionsFragment_to_selectTimeSlotFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the required arguments above, a null or unsupported time slot value never
                // throws; either null is stored or the key is omitted.
                if (Parcelable::class.java.isAssignableFrom(SelectTimeSlotDataArgument::class.java)) {
                    result.putParcelable("selectTimeSlotData",
                            this.selectTimeSlotData as? android.os.Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectTimeSlotDataArgument::class.java)) {
                    result.putSerializable("selectTimeSlotData",
                            this.selectTimeSlotData as? java.io.Serializable)
                }
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, so callers never depend on the private
     * classes and only see actionId and arguments.
     */
    companion object {
        public fun actionRentalBookingCancellationConditionsFragmentToRentalBookingCancellationConfirmFragment(cancellationData: BookingCancellationConfirmationData, requestTaxInvoiceBody: RequestTaxInvoiceBody?):
                NavDirections = ActionRentalBookingCancellationConditionsFragmentToRentalBookingCancellationConfirmFragment(cancellationData,
                requestTaxInvoiceBody)

        public fun actionRentalBookingCancellationConditionsFragmentToSelectCalendarFragment(
            startDateTime: ZonedDateTime,
            endDateTime: ZonedDateTime,
            cancellationDate: LocalDate?,
            isResetDate: Boolean
        ): NavDirections = ActionRentalBookingCancellationConditionsFragmentToSelectCalendarFragment(startDateTime, endDateTime, cancellationDate,
                isResetDate)

        public fun actionRentalBookingCancellationConditionsFragmentToSelectTimeSlotFragment(selectTimeSlotData: SelectTimeSlotDataArgument?):
                NavDirections = ActionRentalBookingCancellationConditionsFragmentToSelectTimeSlotFragment(selectTimeSlotData)

        /**
         * Global actions are reachable from any destination, so this one forwards to the shared
         * base directions instead of defining its own class here.
         */
        public fun actionGlobalBaseNavMapAddress(mapAddressDataArgument: MapAddressDataArgument?):
                NavDirections = BaseNavDirections.actionGlobalBaseNavMapAddress(mapAddressDataArgument)

        /**
         * JvmOverloads gives Java callers overloads that omit the trailing defaulted parameters.
         * Note that message defaults to an empty string rather than null, while data defaults to
         * null.
         */
        @JvmOverloads
        public fun actionGlobalToDocumentDetailFragment(
            title: String,
            filename: String,
            url: String,
            isDisplayCloseButton: Boolean = false,
            message: String? = "",
            data: AgreementResponse? = null
        ): NavDirections = BaseNavDirections.actionGlobalToDocumentDetailFragment(
                title, filename, url, isDisplayCloseButton, message, data)
    }
}
