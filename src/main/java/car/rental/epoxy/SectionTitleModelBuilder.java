/*
 * A chained-setter contract for a section title, covering the title text and a single-key id, each
 * returning the builder.
 */
package car.rental.epoxy;

public interface SectionTitleModelBuilder {
  SectionTitleModelBuilder sectionTitle(String sectionTitle);

  SectionTitleModelBuilder idWithSequence(CharSequence id);
}
