/*
 * Declares the one method a dependency component uses to fill a ContactUsBottomSheetFragment's
 * injected members.
 */
package app.contactus;

import com.garteren.android.rental.presentation.scene.contactUsBottomSheet.ContactUsBottomSheetFragment;

public interface ContactUsBottomSheetFragmentInjector {
    void injectContactUsBottomSheetFragment(ContactUsBottomSheetFragment contactUsBottomSheetFragment);
}
