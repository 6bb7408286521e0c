/*
 * Chainable setters for a return-address row: the address, note and return time with their titles,
 * the booking task behind them, and a relay for clicks on the address. DeliverByEvmeModelBuilder
 * has the same nine setters and adds delivery-fee setters.
 */
package app.rental.epoxy;

import com.garteren.android.rental.data.model.BookingTaskResponse;

import com.jakewharton.rxrelay3.Relay;

public interface ReturnAddressModelBuilder {

    ReturnAddressModelBuilder idWithSequence(CharSequence charSequence);

    ReturnAddressModelBuilder returnAddressTitle(String returnAddressTitle);

    ReturnAddressModelBuilder returnAddress(String returnAddress);

    ReturnAddressModelBuilder noteTitle(String noteTitle);

    ReturnAddressModelBuilder note(String note);

    ReturnAddressModelBuilder returnTimeTitle(String returnTimeTitle);

    ReturnAddressModelBuilder returnTime(String returnTime);

    ReturnAddressModelBuilder returnBookingTaskResponse(BookingTaskResponse returnBookingTaskResponse);

    ReturnAddressModelBuilder onClickReturnAddress(Relay<BookingTaskResponse> relay);
}
