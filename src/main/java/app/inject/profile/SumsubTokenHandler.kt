/*
 * Passes the received token string unchanged to the profile fragment's goToSumsub method.
 */
package app.inject.profile

import com.garteren.android.base.presentation.scene.profile.ProfileFragment

class SumsubTokenHandler(val fragment: ProfileFragment) : (String) -> Unit {
    override fun invoke(token: String) {
        fragment.goToSumsub(token)
    }
}
