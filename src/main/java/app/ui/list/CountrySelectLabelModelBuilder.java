package app.ui.list;

/**
 * A builder interface for creating {@link CountrySelectLabelModel}.
 */
public interface CountrySelectLabelModelBuilder {

    /**
     * Set {@link CountrySelectLabelModel} ID.
     *
     * @param id
     * @return this builder
     */
    CountrySelectLabelModelBuilder withId(CharSequence id);

    /**
     * Adds default attribute to the created {@link CountrySelectLabelModel}.
     *
     * @return this builder
     */
    CountrySelectLabelModelBuilder labelText(String labelText);
}
