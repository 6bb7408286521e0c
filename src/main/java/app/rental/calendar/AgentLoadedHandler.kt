/*
 * Callback run when an agent response arrives. It ignores the agent value and only tells the
 * fragment to set up its calendar.
 */
package app.rental.calendar

import com.garteren.android.rental.data.model.agent.AgentResponse
import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.SelectExtendBookingCalendarFragment

class AgentLoadedHandler(
    private val fragment: SelectExtendBookingCalendarFragment
) : (AgentResponse) -> Unit {
    override fun invoke(agent: AgentResponse) {
        fragment.setupCalendar()
    }
}
