package app.injection.updateaddress;

/**
 * Returns UpdateAddressViewModel's fully qualified class name as a constant string.
 */
public final class UpdateAddressViewModelClassName {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressViewModel";
  }
}
