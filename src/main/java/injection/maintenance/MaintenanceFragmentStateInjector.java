/*
 * Static helper that stores the given MainState object in the maintenance fragment's mainState
 * field, replacing any earlier value.
 */
package injection.maintenance;

import com.garteren.android.base.presentation.scene.customer.maintenance.MaintenanceFragment;

import app.registration.MainState;

public final class MaintenanceFragmentStateInjector
{
  public static void injectMainState( MaintenanceFragment fragment, MainState mainState )
  {
    fragment.mainState = mainState;
  }
}
