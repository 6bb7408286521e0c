/*
 * Exposes that class-name string as a javax.inject Provider. Both get and the static provide
 * return it after Dagger's non-null check on a provides result.
 */
package carrental.contactus.injection;

import javax.inject.Provider;
import dagger.internal.Preconditions;
public final class ContactUsBottomSheetViewModelProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return provide();
    }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactUsBottomSheetViewModelClassProvider.provide());
  }
}
