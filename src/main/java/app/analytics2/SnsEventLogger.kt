/*
 * Writes a Timber debug line when a verification step is initiated or completed, and ignores every
 * other SDK event.
 */
package app.analytics2

import com.ixrevan.sns.core.data.listener.SNSEvent
import com.ixrevan.sns.core.data.listener.SNSEventHandler
import timber.log.Timber

class SnsEventLogger : SNSEventHandler
{
    override fun onEvent(event: SNSEvent)
    {
        when(event)
        {
            is SNSEvent.SNSEventStepInitiated -> Timber.d("onEvent: step initiated")
            is SNSEvent.SNSEventStepCompleted -> Timber.d("onEvent: step completed")
            else -> {}
        }
    }
}
