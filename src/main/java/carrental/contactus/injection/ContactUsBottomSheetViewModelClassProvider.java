/*
 * Supplies the fully qualified class name of the contact-us bottom sheet view model as a constant
 * string.
 */
package carrental.contactus.injection;

public final class ContactUsBottomSheetViewModelClassProvider {
  public static String provide() {
    return "com.garteren.android.car_rental.presentation.scene.contactUsBottomSheet.ContactUsBottomSheetViewModel";
  }
}
