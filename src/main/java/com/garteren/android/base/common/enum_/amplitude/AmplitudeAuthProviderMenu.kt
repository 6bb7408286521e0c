/*
 * Sign-in provider options, each paired with a lowercase id string.
 */
package com.garteren.android.base.common.enum_.amplitude

import androidx.annotation.Keep

@Keep
enum class AmplitudeAuthProviderMenu(val id: String) {
  GOOGLE("google"),
  FACEBOOK("facebook"),
  EMAIL("email");
}
