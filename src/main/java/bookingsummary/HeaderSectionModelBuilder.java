/*
 * Chained setters for a header row's id and header text.
 */
package bookingsummary;

public interface HeaderSectionModelBuilder {
    HeaderSectionModelBuilder header(String str);

    HeaderSectionModelBuilder idCharSequence(CharSequence charSequence);
}
