package app.evcharging;

import inject.Provider;

import checks.Preconditions;

public final class EvChargingStationViewModelProvider implements Provider {
    /**
     * Fails fast if the name is null instead of handing it on.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(EvChargingStationViewModelName.provide());
    }
}
