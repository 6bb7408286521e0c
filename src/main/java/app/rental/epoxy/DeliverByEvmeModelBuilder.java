/*
 * Chainable setters for a return-address row that also shows a delivery fee, implemented by
 * RentalReturnAddressDeliverByEvmeModel. It repeats the nine setters of ReturnAddressModelBuilder
 * and adds three fee setters, but does not extend that interface, so a change to one must be
 * copied to the other.
 */
package app.rental.epoxy;

import com.garteren.android.rental.data.model.BookingTaskResponse;

import com.jakewharton.rxrelay3.Relay;

public interface DeliverByEvmeModelBuilder {

  DeliverByEvmeModelBuilder idWithSequence(CharSequence charSequence);

  DeliverByEvmeModelBuilder returnAddressTitle(String returnAddressTitle);

  DeliverByEvmeModelBuilder returnAddress(String returnAddress);

  DeliverByEvmeModelBuilder noteTitle(String noteTitle);

  DeliverByEvmeModelBuilder note(String note);

  DeliverByEvmeModelBuilder returnTimeTitle(String returnTimeTitle);

  DeliverByEvmeModelBuilder returnTime(String returnTime);

  DeliverByEvmeModelBuilder returnBookingTaskResponse(BookingTaskResponse returnBookingTaskResponse);

  DeliverByEvmeModelBuilder onClickReturnAddress(Relay<BookingTaskResponse> onClickReturnAddress);

  DeliverByEvmeModelBuilder deliverFeeUnit(String deliverFeeUnit);

  DeliverByEvmeModelBuilder deliverFeeTitle(String deliverFeeTitle);

  /**
   * The fee is an int; the model stores it through setDeliverFee.
   */
  DeliverByEvmeModelBuilder deliverFee(int deliverFee);
}
