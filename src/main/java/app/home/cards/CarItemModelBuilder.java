/*
 * Chained-setter contract for a car card, covering its id, brand and model names, localized
 * labels, colour, image URLs, prices, tags, list position and a selection relay; each call returns
 * the builder so calls can be chained.
 */
package app.home.cards;

import com.jakewharton.rxrelay3.Relay;

public interface CarItemModelBuilder {
    /**
     * Combines one id with any number of extra keys into the card's identity.
     */
    CarItemModelBuilder idAsBuilder(CharSequence id, CharSequence... _keys);

    CarItemModelBuilder brandName(String brand);

    CarItemModelBuilder modelName(String model);

    CarItemModelBuilder localizedPackageName(String rentalPackageName);

    CarItemModelBuilder localizedBookingTitle(String localizedBookingTitle);

    CarItemModelBuilder localizedPricePerDuration(String pricePerDuration);

    CarItemModelBuilder localizedTagTitle(String localizedTagTitle);

    CarItemModelBuilder color(String color);

    CarItemModelBuilder imageLightOnUrl(String url);

    CarItemModelBuilder imageUrl(String url);

    CarItemModelBuilder tagResourceId(int tagResourceId);

    CarItemModelBuilder price(String price);

    CarItemModelBuilder fullPrice(String fullPrice);

    CarItemModelBuilder tag(String tag);

    CarItemModelBuilder percentDiscount(String percentDiscount);

    CarItemModelBuilder itemIndex(int itemIndex);

    CarItemModelBuilder elementId(int elementId);

    CarItemModelBuilder selectCarRecommendedItem(Relay<Integer> listener);
}
