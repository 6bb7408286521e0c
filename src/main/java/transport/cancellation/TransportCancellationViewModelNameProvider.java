package transport.cancellation;

/**
 * Passes the name through the null check that provider methods require.
 */
public final class TransportCancellationViewModelNameProvider implements javax.inject.Provider<String> {
    public static String provide() {
        return yz.b_2.checkNotNullFromProvides(TransportCancellationViewModelName.provide());
    }
}
