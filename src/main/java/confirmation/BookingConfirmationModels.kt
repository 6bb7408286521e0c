/*
 * Builds the confirmation screen's list declaratively, with the order of calls in the build code
 * setting the order of rows. Every call creates a new model instance, so each rebuild yields fresh
 * models whose state comes entirely from the block.
 */
package confirmation

import app.booking.confirmation.BookingConfirmationAddressModel
import app.booking.confirmation.BookingConfirmationCancellationPolicyModel
import app.booking.confirmation.BookingConfirmationCarModel
import app.booking.confirmation.BookingConfirmationDetailsModel
import app.booking.confirmation.BookingConfirmationPaymentModel
import app.booking.confirmation.BookingConfirmationPriceModel
import app.booking.confirmation.BookingConfirmationSeparatorModel
import com.airbnb.epoxy.ModelCollector

/*
 * Epoxy builder functions of the car booking confirmation list: each adds one model, set up by
 * the given block, to the controller being built.
 */

inline fun ModelCollector.bookingConfirmationCar(modelInitializer: BookingConfirmationCarModel.() -> Unit) {
    // The block runs on the new model before add, so the model is fully set up when collected.
    add(BookingConfirmationCarModel().apply(modelInitializer))
}

inline fun ModelCollector.bookingConfirmationDetails(modelInitializer: BookingConfirmationDetailsModel.() -> Unit) {
    add(BookingConfirmationDetailsModel().apply(modelInitializer))
}

/**
 * Separators are models too, added wherever the build code wants a divider between rows.
 */
inline fun ModelCollector.bookingConfirmationSeparator(modelInitializer: BookingConfirmationSeparatorModel.() -> Unit) {
    add(BookingConfirmationSeparatorModel().apply(modelInitializer))
}

inline fun ModelCollector.bookingConfirmationAddress(modelInitializer: BookingConfirmationAddressModel.() -> Unit) {
    add(BookingConfirmationAddressModel().apply(modelInitializer))
}

inline fun ModelCollector.bookingConfirmationPayment(modelInitializer: BookingConfirmationPaymentModel.() -> Unit) {
    add(BookingConfirmationPaymentModel().apply(modelInitializer))
}

inline fun ModelCollector.bookingConfirmationPrice(modelInitializer: BookingConfirmationPriceModel.() -> Unit) {
    add(BookingConfirmationPriceModel().apply(modelInitializer))
}

/**
 * Inline, so the setup lambda is not allocated as an object on each rebuild.
 */
inline fun ModelCollector.bookingConfirmationCancellationPolicy(
    modelInitializer: BookingConfirmationCancellationPolicyModel.() -> Unit
) {
    add(BookingConfirmationCancellationPolicyModel().apply(modelInitializer))
}
