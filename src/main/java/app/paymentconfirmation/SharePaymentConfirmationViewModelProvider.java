/*
 * Hands the SharePaymentConfirmationViewModelKey string to Dagger as a Provider; get and the
 * static provide both pass it through Dagger's non-null check.
 */
package app.paymentconfirmation;

public final class SharePaymentConfirmationViewModelProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SharePaymentConfirmationViewModelKey.provide());
    }
}
