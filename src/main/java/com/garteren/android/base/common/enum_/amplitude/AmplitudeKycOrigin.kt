/*
 * Origin values, each paired with a label string whose style varies, such as "confirm booking" and
 * "carList".
 */
package com.garteren.android.base.common.enum_.amplitude

import androidx.annotation.Keep

@Keep
enum class AmplitudeKycOrigin(val origin: String) {
  CONFIRM_BOOKING("confirm booking"),
  PROFILE("profile"),
  REGISTER("register"),
  CAR_LIST("carList"),
  CAR_DETAIL("carDetail");
}
