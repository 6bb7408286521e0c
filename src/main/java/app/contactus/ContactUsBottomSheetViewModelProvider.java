/*
 * Supplies the ContactUsBottomSheetViewModel class name through the Provider interface; get
 * delegates to provide, which rejects a null name through checkNotNullFromProvides.
 */
package app.contactus;

import javax.inject.Provider;
import dagger.internal.Preconditions;
public final class ContactUsBottomSheetViewModelProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ContactUsBottomSheetViewModelName.provide());
    }
}
