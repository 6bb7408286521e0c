/*
 * Declares a scheduler that accepts one event for a context and reports through a callback.
 */
package app.work;

import callback.SchedulerCallback;

import transport.EventPayload;
import transport.TransportContext;

public interface BackendScheduler {
    void schedule(TransportContext transportContext, EventPayload eventPayload, SchedulerCallback schedulerCallback);
}
