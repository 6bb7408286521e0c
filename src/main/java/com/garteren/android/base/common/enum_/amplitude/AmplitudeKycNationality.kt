/*
 * Two nationality categories, each paired with a lowercase label string.
 */
package com.garteren.android.base.common.enum_.amplitude

import androidx.annotation.Keep

@Keep
enum class AmplitudeKycNationality(val nationality: String) {
  THAI("thai"),
  FOREIGNER("foreigner");
}
