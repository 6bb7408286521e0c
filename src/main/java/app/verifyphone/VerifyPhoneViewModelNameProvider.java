/*
 * Provides the verify-phone view model class name after Dagger's non-null check; get simply calls
 * provide.
 */
package app.verifyphone;

public final class VerifyPhoneViewModelNameProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(VerifyPhoneViewModelClassName.provide());
    }
}
