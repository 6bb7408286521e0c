package app.analytics2

import com.ixrevan.sns.core.data.listener.SNSEvent
import com.ixrevan.sns.core.data.listener.SNSEventHandler
import logging.ErrorLogging

class SnsEventLogger : SNSEventHandler
{
    // Only step start and step completion are logged; every other event is ignored.
    override fun onEvent(event: SNSEvent)
    {
        when(event)
        {
            is SNSEvent.SNSEventStepInitiated -> ErrorLogging.handler.d("onEvent: step initiated")
            is SNSEvent.SNSEventStepCompleted -> ErrorLogging.handler.d("onEvent: step completed")
            else -> {}
        }
    }
}
