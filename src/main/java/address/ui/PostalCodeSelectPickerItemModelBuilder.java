/*
 * Declares the chainable setters for a postal-code picker row: the code string, the two flags, a
 * Relay of String and a string id.
 */
package address.ui;

import com.jakewharton.rxrelay3.Relay;

public interface PostalCodeSelectPickerItemModelBuilder {
    PostalCodeSelectPickerItemModelBuilder setStringIds(CharSequence id, CharSequence... moreIds);

    PostalCodeSelectPickerItemModelBuilder isLastItem(boolean isLastItem);

    PostalCodeSelectPickerItemModelBuilder isSelected(boolean isSelected);

    PostalCodeSelectPickerItemModelBuilder postalCode(String postalCode);

    PostalCodeSelectPickerItemModelBuilder selectPostalCodeRelay(Relay<String> relay);
}
