/*
 * Chainable setters for configuring a driver detail row; each returns the builder so calls can be
 * linked.
 */
package app.ui.labelvalue;

public interface DriverDetailSectionBuilder {
    DriverDetailSectionBuilder idFromCharSequence(CharSequence id);

    DriverDetailSectionBuilder isBottomLineVisible(boolean isBottomLineVisible);

    DriverDetailSectionBuilder label(String label);

    DriverDetailSectionBuilder value(String value);
}
