package app.subscription.handlers;

/**
 * Returns the class name after a not-null check.
 */
public final class SubscriptionConfirmViewModelProvider implements e30.a_2 {
    public static String provide() {
        return yz.b_2.checkNotNullFromProvides(SubscriptionConfirmViewModelClassName.provide());
    }
}
