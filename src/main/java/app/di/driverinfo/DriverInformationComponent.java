/*
 * Injection entry point that a component implements to fill in a DriverInformationFragment's
 * dependencies.
 */
package app.di.driverinfo;

import com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.DriverInformationFragment;

public interface DriverInformationComponent {

  void injectDriverInformationFragment(DriverInformationFragment fragment);

}
