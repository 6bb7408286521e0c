package subscription.redeem;

/**
 * Returns the class-name string after passing it through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class RedeemHistoryViewModelProvider implements javax.inject.Provider<String> {
  @Override
  public String get() {
      return provide();
  }

  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RedeemHistoryViewModelClassProvider.provide());
  }
}
