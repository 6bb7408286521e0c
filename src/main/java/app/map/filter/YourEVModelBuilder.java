/*
 * Setter contract for the "your EV" row, implemented by YourEVModel; each call sets one value and
 * returns the builder for chaining.
 */
package app.map.filter;

import com.jakewharton.rxrelay3.Relay;

public interface YourEVModelBuilder {
    YourEVModelBuilder idSequence(CharSequence idSequence);

    YourEVModelBuilder yourEV(String yourEV);

    YourEVModelBuilder yourEVCar(String yourEVCar);

    YourEVModelBuilder yourEVDescription(String yourEVDescription);

    YourEVModelBuilder enabled(boolean enabled);

    /**
     * The relay carries a Boolean value.
     */
    YourEVModelBuilder toggleYourEVFilter(Relay<Boolean> toggleYourEVFilter);

    YourEVModelBuilder selected(boolean selected);
}
