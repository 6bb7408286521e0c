/*
 * Fetches one agent's profile by id through the rental service delegate and returns that Single as
 * is, with errors passed through unmapped.
 */
package rental.booking.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.agent.AgentResponse
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class AgentProfileLoader(
  private val api: RentalServiceDelegate
) {

  fun execute(agentId: String): Single<BaseResponse<AgentResponse>> {
    return api.getAgentProfile(agentId)
  }
}
