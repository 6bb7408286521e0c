/*
 * Chainable setters for a title-only row: an id and a title.
 */
package app.rental.rows;

public interface TitleRowModelBuilder {
    TitleRowModelBuilder id(CharSequence charSequence);

    TitleRowModelBuilder title(String title);
}
