/*
 * Declares the chained setters for the address row on the booking confirmation screen. Each one
 * returns the builder, so calls can be strung together, and BookingConfirmationAddressModel
 * implements all of them with its own type as the return.
 */
package app.booking.confirmation;

public interface BookingConfirmationAddressBuilder {
    BookingConfirmationAddressBuilder addressDetailsTitle(String str);

    BookingConfirmationAddressBuilder addressNoteTitle(String str);

    BookingConfirmationAddressBuilder fromExtendFlow(boolean z);

    /**
     * Sets the row id from text instead of a number. The model hands the text to Epoxy's
     * id(CharSequence).
     */
    BookingConfirmationAddressBuilder idFromCharSequence(CharSequence charSequence);

    BookingConfirmationAddressBuilder mIsSelfPickUp(boolean z);

    BookingConfirmationAddressBuilder pickUpAddress(String str);

    BookingConfirmationAddressBuilder pickUpAddressTitle(String str);

    BookingConfirmationAddressBuilder pickUpNote(String str);

    BookingConfirmationAddressBuilder pickUpTimeTitle(String str);

    BookingConfirmationAddressBuilder returnAddress(String str);

    BookingConfirmationAddressBuilder returnAddressTitle(String str);

    BookingConfirmationAddressBuilder returnNote(String str);

    BookingConfirmationAddressBuilder returnTimeSlot(String str);

    BookingConfirmationAddressBuilder returnTimeTitle(String str);

    BookingConfirmationAddressBuilder selfPickUpText(String str);

    BookingConfirmationAddressBuilder selfReturnText(String str);

    BookingConfirmationAddressBuilder timeslotTime(String str);
}
