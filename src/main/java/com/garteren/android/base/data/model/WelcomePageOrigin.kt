/*
 * Welcome page origins with page strings; UNDEFINED's is literal text, not null.
 */
package com.garteren.android.base.data.model

enum class WelcomePageOrigin (val page: String){
    HOME_PAGE("homepage"),
    PROFILE("profile"),
    UNDEFINED("null")
}
