/*
 * Passes each AgreementResponse it receives to the profile fragment's navigation to adding a blue
 * card.
 */
package app.inject.profile

import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.scene.profile.ProfileFragment

class AddBlueCardNavigator(val fragment: ProfileFragment) : (AgreementResponse) -> Unit {
    override fun invoke(response: AgreementResponse) = fragment.onNavigateToAddBlueCard(response)
}
