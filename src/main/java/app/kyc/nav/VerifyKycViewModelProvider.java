/*
 * Dagger factory for the verify view-model name; get delegates to the static provide, which throws
 * on a null value.
 */
package app.kyc.nav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyKycViewModelProvider implements Factory<String> {
   public String get() {
      return provide();
   }

   public static String provide() {
      return Preconditions.checkNotNullFromProvides(VerifyKycViewModelName.provide());
   }
}
