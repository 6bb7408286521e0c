/*
 * Chainable setters for a section row: id, title, value and an RxRelay<Unit> section relay.
 * Implementers return their own type so calls can be chained.
 */
package app.rental.rows;

import kotlin.Unit;

public interface SectionRowModelBuilder {
    SectionRowModelBuilder id(CharSequence charSequence);

    SectionRowModelBuilder sectionRelay(com.jakewharton.rxrelay3.Relay<Unit> relay);

    SectionRowModelBuilder title(String str);

    SectionRowModelBuilder value(String str);
}
