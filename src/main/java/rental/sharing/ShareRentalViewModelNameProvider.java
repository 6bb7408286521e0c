/*
 * Provider for the share rental view model name; get delegates to the static method, which throws
 * if the supplied value were null.
 */
package rental.sharing;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShareRentalViewModelNameProvider implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ShareRentalViewModelName.provide());
    }
}
