/*
 * Chained setters for a single-line detail row's id, title and value text.
 */
package bookingsummary;

public interface DetailSingleLineSectionModelBuilder {
    DetailSingleLineSectionModelBuilder idCharSequence(CharSequence charSequence);

    DetailSingleLineSectionModelBuilder title(String str);

    DetailSingleLineSectionModelBuilder value(String str);
}
