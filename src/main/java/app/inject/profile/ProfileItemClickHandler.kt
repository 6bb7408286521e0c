/*
 * Passes each clicked ProfileLabel unchanged to the profile fragment's item click method.
 */
package app.inject.profile

import com.garteren.android.base.common.model.ProfileLabel
import com.garteren.android.base.presentation.scene.profile.ProfileFragment

class ProfileItemClickHandler(val fragment: ProfileFragment) : (ProfileLabel) -> Unit {
    override fun invoke(label: ProfileLabel) = fragment.onClickProfileItem(label)
}
