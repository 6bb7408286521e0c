/*
 * Passes each AddressResponse it receives to the profile fragment, which opens the update-address
 * screen with it.
 */
package app.inject.profile

import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.base.presentation.scene.profile.ProfileFragment

class UpdateAddressNavigator(val fragment: ProfileFragment) : (AddressResponse) -> Unit {
    override fun invoke(response: AddressResponse) = fragment.goToUpdateAddressScreen(response)
}
