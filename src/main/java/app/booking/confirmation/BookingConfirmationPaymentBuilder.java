/*
 * Chained setters for the payment block: titles and values for payment details, payment method and
 * voucher, a text id, and two Relay<Unit> values named addPaymentMethod and addVoucher. Each
 * setter returns the builder.
 */
package app.booking.confirmation;

import com.jakewharton.rxrelay3.Relay;

import kotlin.Unit;

public interface BookingConfirmationPaymentBuilder {
    BookingConfirmationPaymentBuilder addPaymentMethod(Relay<Unit> relay);

    BookingConfirmationPaymentBuilder addVoucher(Relay<Unit> relay);

    BookingConfirmationPaymentBuilder idFromCharSequence(CharSequence charSequence);

    BookingConfirmationPaymentBuilder paymentDetailsTitle(String str);

    BookingConfirmationPaymentBuilder paymentMethod(String str);

    BookingConfirmationPaymentBuilder paymentMethodTitle(String str);

    BookingConfirmationPaymentBuilder voucher(String str);

    BookingConfirmationPaymentBuilder voucherTitle(String str);
}
