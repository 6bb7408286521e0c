/*
 * Supplies the WorkScheduler for injection. get() resolves four providers and passes them to the
 * static workScheduler method, which builds a DefaultWorkScheduler. Each get call creates a new
 * scheduler.
 */
package app.work;

import android.content.Context;

import scheduler.DefaultWorkScheduler;
import scheduler.SchedulerConfig;
import scheduler.WorkScheduler;

import app.di.runtime.Factory;
import app.di.runtime.Preconditions;
import clock.Clock;
import time.TimeSource;
import javax.inject.Provider;

public final class WorkSchedulerFactory implements Factory<WorkScheduler> {
    public final Provider<Context> contextProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<SchedulerConfig> schedulerConfigProvider;

    public final Provider<TimeSource> configStoreProvider;

    public WorkSchedulerFactory(Provider<Context> contextProvider, Provider<Clock> clockProvider, Provider<SchedulerConfig> schedulerConfigProvider, Provider<TimeSource> configStoreProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.schedulerConfigProvider = schedulerConfigProvider;
        this.configStoreProvider = configStoreProvider;
    }

    /**
     * The scheduler is built from the context, clock and config only; configStore is accepted but
     * not passed on. The result goes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static WorkScheduler workScheduler(Context context, Clock clock, SchedulerConfig schedulerConfig, TimeSource configStore) {
        return Preconditions.checkNotNullFromProvides(new DefaultWorkScheduler(context, clock, schedulerConfig));
    }

    /**
     * Equivalent to the constructor, offered as a static factory method like the other factories.
     */
    public static WorkSchedulerFactory create(Provider<Context> contextProvider, Provider<Clock> clockProvider, Provider<SchedulerConfig> schedulerConfigProvider, Provider<TimeSource> configStoreProvider) {
        return new WorkSchedulerFactory(contextProvider, clockProvider, schedulerConfigProvider, configStoreProvider);
    }

    @Override
    public WorkScheduler get() {
        // Providers are resolved in parameter order on each call; the TimeSource is fetched even
        // though the builder does not use it.
        return workScheduler(contextProvider.get(), clockProvider.get(), schedulerConfigProvider.get(), configStoreProvider.get());
    }
}
