package rental.sharing;

/**
 * Passes the name through the null check that provider methods require.
 */
public final class ShareRentalViewModelNameProvider implements e30.a_2<String> {
    public static String provide() {
        return yz.b_2.checkNotNullFromProvides(ShareRentalViewModelName.provide());
    }
}
