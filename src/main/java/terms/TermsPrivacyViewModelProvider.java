/*
 * Exposes the terms-and-privacy view model class name through the javax Provider interface,
 * passing it through Dagger's not-null check.
 */
package terms;

import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class TermsPrivacyViewModelProvider implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(TermsPrivacyViewModelClassName.provide());
    }
}
