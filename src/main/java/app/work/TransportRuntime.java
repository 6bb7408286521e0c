/*
 * Schedules event uploads asynchronously. schedule() hands a ParamTask to the executor and returns
 * at once. The task receives this runtime, the context, the payload and the callback, so the
 * stored uploader, work scheduler, clock and synchronizer are available to it on the executor's
 * thread.
 */
package app.work;

import scheduler.WorkScheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.camera.dispatch.ParamTask;
import clock.Clock;
import co.CriticalSectionRunner;
import callback.SchedulerCallback;
import transport.EventPayload;
import transport.EventRuntime;
import transport.TransportContext;
import upload.EventUploader;

public final class TransportRuntime implements BackendScheduler {
    /**
     * The logger is named after EventRuntime, not this class, so its output appears under that
     * name.
     */
    public static final Logger logger = Logger.getLogger(EventRuntime.class.getName());

    public final Executor executor;
    public final EventUploader eventUploader;

    public final WorkScheduler workScheduler;
    public final Clock clock;
    public final CriticalSectionRunner synchronizer;

    public TransportRuntime(Executor executor, EventUploader eventUploader, WorkScheduler workScheduler, Clock clock, CriticalSectionRunner synchronizer) {
        this.executor = executor;
        this.eventUploader = eventUploader;
        this.workScheduler = workScheduler;
        this.clock = clock;
        this.synchronizer = synchronizer;
    }

    @Override
    public void schedule(TransportContext transportContext, EventPayload eventPayload, SchedulerCallback schedulerCallback) {
        // The caller's thread only queues the task; any result comes back through the callback
        // from the executor.
        executor.execute(new ParamTask(9, this, transportContext, schedulerCallback, eventPayload));
    }
}
