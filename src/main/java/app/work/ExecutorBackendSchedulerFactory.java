/*
 * Creates TransportRuntime instances for dependency injection. The constructor or create() keeps
 * five providers; get() resolves each one and passes the results to newInstance. A new runtime is
 * built on every get call, and newInstance also lets callers build one directly from ready
 * objects.
 */
package app.work;

import scheduler.WorkScheduler;

import java.util.concurrent.Executor;

import app.di.runtime.Factory;
import clock.Clock;
import co.CriticalSectionRunner;
import javax.inject.Provider;
import upload.EventUploader;

/**
 * Although named for a backend scheduler, this factory produces TransportRuntime, which implements
 * BackendScheduler.
 */
public final class ExecutorBackendSchedulerFactory implements Factory<TransportRuntime> {
    public final Provider<Executor> executorProvider;
    public final Provider<EventUploader> eventUploaderProvider;
    public final Provider<WorkScheduler> workSchedulerProvider;
    public final Provider<Clock> clockProvider;

    /**
     * Supplies the CriticalSectionRunner that the runtime keeps in its synchronizer field.
     */
    public final Provider<CriticalSectionRunner> synchronizerProvider;

    public ExecutorBackendSchedulerFactory(Provider<Executor> executorProvider, Provider<EventUploader> eventUploaderProvider, Provider<WorkScheduler> workSchedulerProvider, Provider<Clock> clockProvider, Provider<CriticalSectionRunner> synchronizerProvider) {
        this.executorProvider = executorProvider;
        this.eventUploaderProvider = eventUploaderProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.clockProvider = clockProvider;
        this.synchronizerProvider = synchronizerProvider;
    }

    /**
     * Static entry point that does the same as the constructor, so generated wiring can call one
     * method per factory.
     */
    public static ExecutorBackendSchedulerFactory create(Provider<Executor> executorProvider, Provider<EventUploader> eventUploaderProvider, Provider<WorkScheduler> workSchedulerProvider, Provider<Clock> clockProvider, Provider<CriticalSectionRunner> synchronizerProvider) {
        return new ExecutorBackendSchedulerFactory(executorProvider, eventUploaderProvider, workSchedulerProvider, clockProvider, synchronizerProvider);
    }

    /**
     * Builds the runtime without providers; the argument order must match TransportRuntime's
     * constructor.
     */
    public static TransportRuntime newInstance(Executor executor, EventUploader eventUploader, WorkScheduler workScheduler, Clock clock, CriticalSectionRunner synchronizer) {
        return new TransportRuntime(executor, eventUploader, workScheduler, clock, synchronizer);
    }

    @Override
    public TransportRuntime get() {
        // Calls each provider once per get, in constructor order, so whether a fresh executor or
        // uploader comes back depends on how each provider is bound.
        return newInstance(executorProvider.get(), eventUploaderProvider.get(), workSchedulerProvider.get(), clockProvider.get(), synchronizerProvider.get());
    }
}
