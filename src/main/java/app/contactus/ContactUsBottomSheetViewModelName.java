/*
 * Returns the fully qualified ContactUsBottomSheetViewModel class name as a constant string.
 */
package app.contactus;

public final class ContactUsBottomSheetViewModelName {
    public static String provide() {
        return "com.garteren.android.rental.presentation.scene.contactUsBottomSheet.ContactUsBottomSheetViewModel";
    }
}
