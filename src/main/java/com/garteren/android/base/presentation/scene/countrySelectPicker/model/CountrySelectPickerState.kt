/*
 * Holds the mutable, parcelable data the picker renders. The first entry of countries is shown as
 * the suggested one, and the rest are listed beneath it.
 */
package com.garteren.android.base.presentation.scene.countrySelectPicker.model

import android.os.Parcelable
import com.garteren.android.base.presentation.model.CountryCodeModel
import kotlinx.parcelize.Parcelize

@Parcelize
class CountrySelectPickerState(
  var countries: List<CountryCodeModel> = emptyList(),
  var selectedCountry: CountryCodeModel? = null,
  var allText: String = "",
  var suggestedText: String = "",
  var isShowCountryCode: Boolean = false,
) : Parcelable
