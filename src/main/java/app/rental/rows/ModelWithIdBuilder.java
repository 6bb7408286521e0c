/*
 * Declares a chainable id setter that takes a CharSequence and returns the builder.
 */
package app.rental.rows;

public interface ModelWithIdBuilder {
    ModelWithIdBuilder id(CharSequence charSequence);
}
