/*
 * Opens the fragment's more details view only when a URL was supplied; a null URL makes the click
 * do nothing.
 */
package app.inject.profile

import com.garteren.android.base.presentation.scene.profile.ProfileFragment

class MoreDetailsClick(
    val fragment: ProfileFragment,
    val moreDetailsUrl: String?
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        moreDetailsUrl?.run(fragment::onClickMoreDetails)
    }
}
