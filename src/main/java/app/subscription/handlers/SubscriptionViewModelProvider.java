/*
 * Wraps the subscription view model class name in a Provider; get delegates to provide and its
 * non-null check.
 */
package app.subscription.handlers;

public final class SubscriptionViewModelProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SubscriptionViewModelClassName.provide());
    }
}
