/*
 * Provider for the transaction details view model name; get delegates to the static method, which
 * throws if the supplied value were null.
 */
package payment.transactiondetails;

public final class TransactionDetailsViewModelNameProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(TransactionDetailsViewModelName.provide());
    }
}
