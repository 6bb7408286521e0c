/*
 * Returns the driver information view-model's fully qualified class name as a fixed string.
 */
package app.di.driverinfo;

@SuppressWarnings("all")
public final class DriverInformationViewModelName {
  public static String provide() {
    return "com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.DriverInformationViewModel";
  }
}
