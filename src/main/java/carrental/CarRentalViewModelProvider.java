package carrental;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarRentalViewModelProvider implements Provider {

    /**
     * Wraps the fixed class name in a non-null check required of provided values.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(CarRentalViewModelClassName.provide());
    }
}
