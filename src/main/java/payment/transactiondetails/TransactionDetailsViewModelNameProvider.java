package payment.transactiondetails;

/**
 * Passes the name through the null check that provider methods require.
 */
public final class TransactionDetailsViewModelNameProvider implements javax.inject.Provider<String> {
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(TransactionDetailsViewModelName.provide());
    }
}
