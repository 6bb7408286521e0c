/*
 * Chained setters for a detail row's id, title and value.
 */
package bookingsummary;

public interface DetailSectionModelBuilder {
    DetailSectionModelBuilder idCharSequence(CharSequence charSequence);

    DetailSectionModelBuilder title(String str);

    DetailSectionModelBuilder value(String str);
}
