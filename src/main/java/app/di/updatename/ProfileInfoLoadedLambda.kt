/*
 * Callback that passes a loaded user response, which may be null, to the fragment's setProfileInfo
 * without changing it.
 */
package app.di.updatename

import com.garteren.android.base.data.model.UserResponse
import com.garteren.android.base.presentation.scene.profile.updateName.UpdateNameFragment

class ProfileInfoLoadedLambda(private val fragment: UpdateNameFragment) : Function1<UserResponse?, Unit> {
    override fun invoke(p1: UserResponse?) {
        fragment.setProfileInfo(p1)
    }
}
