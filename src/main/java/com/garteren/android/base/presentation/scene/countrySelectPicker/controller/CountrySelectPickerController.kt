/*
 * Builds the country picker list from a CountrySelectPickerState. The list is a "suggested" label,
 * then the first country on its own row, then an "all" label, then the rest of the countries.
 * Every country row gets the same relay, so a tap on any row can emit its CountryCodeModel to one
 * subscriber. A row is marked selected when its nameEn equals the selected country's nameEn.
 */
package com.garteren.android.base.presentation.scene.countrySelectPicker.controller

import com.airbnb.epoxy.TypedEpoxyController
import app.ui.list.CountrySelectLabelModel
import app.ui.list.CountrySelectPickerItemModel
import com.garteren.android.base.presentation.model.CountryCodeModel
import com.garteren.android.base.presentation.scene.countrySelectPicker.model.CountrySelectPickerState
import com.jakewharton.rxrelay3.PublishRelay
class CountrySelectPickerController : TypedEpoxyController<CountrySelectPickerState>() {

  /**
   * Created lazily once per controller, so subscriptions outlive rebuilds and see taps from rows
   * of any later state.
   */
  val selectPhoneCountryRelay by lazy { PublishRelay.create<CountryCodeModel>() }

  override fun buildModels(state: CountrySelectPickerState?) {
    // A null state adds no models, so the list renders empty.
    state ?: return

    CountrySelectLabelModel()
      .id("COUNTRY_SELECT_SUGGESTED")
      .labelText(state.suggestedText)
      .addTo(this)

    if (state.countries.isNotEmpty()) {
      // The first country is the sole suggested row and never draws a separator; if
      // selectedCountry is null, no row is selected.
      CountrySelectPickerItemModel()
        .id("COUNTRY_THAILAND")
        .phoneCountry(state.countries.first())
        .selectPhoneCountryRelay(selectPhoneCountryRelay)
        .selected(state.countries.first().nameEn == state.selectedCountry?.nameEn)
        .showLineSeparator(false)
        .pIsShowCountryCode(state.isShowCountryCode)
        .addTo(this)
    }

    CountrySelectLabelModel()
      .id("COUNTRY_SELECT_ALL")
      .labelText(state.allText)
      .addTo(this)

    if (state.countries.size > 1) {
      // Starts at 1 because the first country is already shown above. Index counts within the
      // sublist, so the third country gets id index 1. The separator is hidden on any row whose
      // nameEn matches the last country's.
      state.countries.subList(1, state.countries.size).forEachIndexed { index, phoneCountries ->
        CountrySelectPickerItemModel()
          .id("COUNTRY_SELECT_ITEM", index.toString())
          .phoneCountry(phoneCountries)
          .selectPhoneCountryRelay(selectPhoneCountryRelay)
          .selected(phoneCountries.nameEn == state.selectedCountry?.nameEn)
          .showLineSeparator(phoneCountries.nameEn != state.countries.last().nameEn)
          .pIsShowCountryCode(state.isShowCountryCode)
          .addTo(this)
      }
    }
  }
}
