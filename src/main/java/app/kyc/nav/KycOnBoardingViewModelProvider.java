/*
 * Dagger factory for the onboarding view-model name; get delegates to the static provide, which
 * throws if the value is null.
 */
package app.kyc.nav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KycOnBoardingViewModelProvider implements Factory<String> {
   public String get() {
      return provide();
   }

   public static String provide() {
      return Preconditions.checkNotNullFromProvides(KycOnBoardingViewModelName.provide());
   }
}
