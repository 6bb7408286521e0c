package app.ui.list;

import com.garteren.android.base.presentation.model.CountryCodeModel;

import com.jakewharton.rxrelay3.Relay;

/**
 * A builder interface for creating {@link CountrySelectPickerItemModel}.
 */
public interface CountrySelectPickerItemModelBuilder {

    /**
     * Set {@link CountrySelectPickerItemModel} ID.
     *
     * @param id
     * @return this builder
     */
    CountrySelectPickerItemModelBuilder withId(CharSequence id);

    /**
     * Set {@link CountrySelectPickerItemModel} ID.
     *
     * @param id
     * @param idN
     * @return this builder
     */
    CountrySelectPickerItemModelBuilder withIds(CharSequence id, CharSequence... idN);

    /**
     * Adds default attribute to the created {@link CountrySelectPickerItemModel}.
     *
     * @return this builder
     */
    CountrySelectPickerItemModelBuilder pIsShowCountryCode(boolean pIsShowCountryCode);

    /**
     * Adds default attribute to the created {@link CountrySelectPickerItemModel}.
     *
     * @return this builder
     */
    CountrySelectPickerItemModelBuilder phoneCountry(CountryCodeModel phoneCountry);

    /**
     * Adds default attribute to the created {@link CountrySelectPickerItemModel}.
     *
     * @return this builder
     */
    CountrySelectPickerItemModelBuilder selectPhoneCountryRelay(Relay<CountryCodeModel> selectPhoneCountryRelay);

    /**
     * Adds default attribute to the created {@link CountrySelectPickerItemModel}.
     *
     * @return this builder
     */
    CountrySelectPickerItemModelBuilder selected(boolean selected);

    /**
     * Adds default attribute to the created {@link CountrySelectPickerItemModel}.
     *
     * @return this builder
     */
    CountrySelectPickerItemModelBuilder showLineSeparator(boolean showLineSeparator);
}
