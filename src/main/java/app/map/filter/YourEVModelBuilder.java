package app.map.filter;

import relay.Relay2;

/**
 * Fluent builder for the "your EV" filter row.
 */
public interface YourEVModelBuilder {
    YourEVModelBuilder idSequence(CharSequence idSequence);

    YourEVModelBuilder yourEV(String yourEV);

    YourEVModelBuilder yourEVCar(String yourEVCar);

    YourEVModelBuilder yourEVDescription(String yourEVDescription);

    YourEVModelBuilder enabled(boolean enabled);

    /**
     * The relay emits a Boolean. A new instance alters equality and causes a rebind.
     */
    YourEVModelBuilder toggleYourEVFilter(Relay2<Boolean> toggleYourEVFilter);

    YourEVModelBuilder selected(boolean selected);
}
