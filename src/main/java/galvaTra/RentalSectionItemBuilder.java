/*
 * Fluent setter contract for a section header: title and subtitle setters that return the builder,
 * plus an id built from one or more text keys.
 */
package galvaTra;

public interface RentalSectionItemBuilder {
  RentalSectionItemBuilder title(String title);

  RentalSectionItemBuilder subTitle(String subTitle);

  RentalSectionItemBuilder idWithSequences(CharSequence charSequence,
      CharSequence... charSequences);
}
