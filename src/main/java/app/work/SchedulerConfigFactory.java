/*
 * Provides the scheduler configuration for injection by building the default config from a
 * TimeSource obtained through the provider.
 */
package app.work;

import scheduler.SchedulerConfig;

import app.di.runtime.Factory;
import app.di.runtime.Preconditions;
import time.TimeSource;
import javax.inject.Provider;

public final class SchedulerConfigFactory implements Factory<SchedulerConfig> {
    public final Provider<TimeSource> configStoreProvider;

    public SchedulerConfigFactory(Provider<TimeSource> configStoreProvider) {
        this.configStoreProvider = configStoreProvider;
    }

    /**
     * The value from SchedulerConfig.getDefault is passed through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static SchedulerConfig config(TimeSource clock) {
        return Preconditions.checkNotNullFromProvides(SchedulerConfig.getDefault(clock));
    }

    public static SchedulerConfigFactory create(Provider<TimeSource> configStoreProvider) {
        return new SchedulerConfigFactory(configStoreProvider);
    }

    @Override
    public SchedulerConfig get() {
        // Resolves the TimeSource on every call, so each get yields a config built from the
        // current provider value.
        return config(configStoreProvider.get());
    }
}
