/*
 * Chooses the service area to apply when an agent response arrives, preferring the location
 * already stored in the shared rental view model over the remote-config default.
 */
package app.rental.vehiclelist

import com.garteren.android.rental.data.model.agent.AgentResponse
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment

// Restore remembered or default serviceArea via onServiceAreaSelected(serviceArea)
class ServiceAreaSelector(
    private val fragment: VehicleListFragment
) : Function1<AgentResponse?, Unit> {

    override fun invoke(agent: AgentResponse?) {
        when (agent) {
            null -> Unit // no agent response
            else -> {
                // restore remembered or default serviceArea
                val defaultArea = agent.agent.serviceAreas.firstOrNull {
                    // Matches by id against the remote config value, and no match leaves
                    // defaultArea null.
                    it.id == fragment.firebaseRemoteConfigManager.defaultServiceAreaId
                }
                // A stored location always wins: stored B with default A gives B, nothing stored
                // gives A, and nothing stored with no matching default gives null, so no call is
                // made.
                val serviceLocationSelected = when {
                    fragment.shareRentalViewModel.serviceLocationLiveData.value == null -> defaultArea
                    else -> null
                } ?: fragment.shareRentalViewModel.serviceLocationLiveData.value
                serviceLocationSelected?.let { location ->
                    fragment.onServiceAreaSelected(location, false)
                }
            }
        }
    }
}
