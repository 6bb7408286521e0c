package subscription.redeem;

/**
 * Returns the class-name string after passing it through yz.b_2.checkNotNullFromProvides.
 */
public final class RedeemHistoryViewModelProvider implements e30.a_2 {
  public static String provide() {
    return yz.b_2.checkNotNullFromProvides(RedeemHistoryViewModelClassProvider.provide());
  }
}
