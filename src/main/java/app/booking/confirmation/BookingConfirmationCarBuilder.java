/*
 * Chained setters for the car row: brand, model name, colour name and hex, two image URLs, a
 * cancelPage flag and a text id, each returning the builder.
 */
package app.booking.confirmation;

public interface BookingConfirmationCarBuilder {
    BookingConfirmationCarBuilder cancelPage(boolean z);

    BookingConfirmationCarBuilder carBrand(String str);

    BookingConfirmationCarBuilder colorHex(String str);

    BookingConfirmationCarBuilder colorName(String str);

    BookingConfirmationCarBuilder idFromCharSequence(CharSequence charSequence);

    BookingConfirmationCarBuilder imageUrlLightOff(String str);

    BookingConfirmationCarBuilder imageUrlLightOn(String str);

    BookingConfirmationCarBuilder modelName(String str);
}
