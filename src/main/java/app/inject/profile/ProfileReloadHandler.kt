/*
 * Ignores its Unit argument and asks the fragment to update its profile section.
 */
package app.inject.profile

import com.garteren.android.base.presentation.scene.profile.ProfileFragment

class ProfileReloadHandler(val fragment: ProfileFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = fragment.updateProfileSection()
}
