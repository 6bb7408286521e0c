/*
 * Stores the invited-friend count, which may be null, on the fragment and then refreshes how that
 * count is shown.
 */
package app.inject.profile

import com.garteren.android.base.presentation.scene.profile.ProfileFragment

class UpdateProfileStateHandler(val fragment: ProfileFragment) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        // Must be set before the update call, which reads the new value.
        fragment.referredNumber = count
        fragment.updateInvitedFriendCount()
    }
}
