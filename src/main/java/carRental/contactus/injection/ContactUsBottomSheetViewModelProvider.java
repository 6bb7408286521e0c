package carrental.contactus.injection;

import javax.inject.Provider;
import dagger.internal.Preconditions;
public final class ContactUsBottomSheetViewModelProvider implements Provider {
  public static String provide() {
    // Throws if the provided class name is null before handing it on.
    return Preconditions.checkNotNullFromProvides(ContactUsBottomSheetViewModelClassProvider.provide());
  }
}
