package carrental.contactus.injection;

import inject.Provider;
import provision.Preconditions;

public final class ContactUsBottomSheetViewModelProvider implements Provider {
  public static String provide() {
    // Throws if the provided class name is null before handing it on.
    return Preconditions.checkNotNullFromProvides(ContactUsBottomSheetViewModelClassProvider.provide());
  }
}
