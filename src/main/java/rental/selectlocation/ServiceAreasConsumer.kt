/*
 * Feeds the agent's service areas, together with the service area id from the navigation
 * arguments, into the view model.
 */
package rental.selectlocation

import com.garteren.android.rental.data.model.agent.AgentResponse
import com.garteren.android.rental.presentation.scene.selectLocation.SelectLocationFragment

internal class ServiceAreasConsumer(private val fragment: SelectLocationFragment) : (AgentResponse) -> Unit {
    override fun invoke(response: AgentResponse) {
        fragment.viewModel.setServiceAreas(response.agent.serviceAreas, fragment.navArgs.serviceAreaId)
    }
}
