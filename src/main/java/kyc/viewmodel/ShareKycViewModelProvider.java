/*
 * Provider handing out the ShareKycViewModel class name; get delegates to the static null-checked
 * provide.
 */
package kyc.viewmodel;

import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class ShareKycViewModelProvider implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The null check makes a null name fail at once here instead of later at the caller.
    return Preconditions.checkNotNullFromProvides(ShareKycViewModelName.provide());
  }
}
