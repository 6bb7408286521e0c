/*
 * Passes each event list unchanged to the injected sink, whose send decides delivery.
 */
package com.ixrevan.sns.core.data.source.analythic

import com.ixrevan.log.cacher.Sink
import com.ixrevan.sns.core.data.model.SNSTrackEvents

class TrackEventsSender(private val sink: Sink<List<SNSTrackEvents>>) {

    suspend fun sendEvents(events: List<SNSTrackEvents>) = sink.send(events)

}
