/*
 * Declares one method taking a maintenance fragment; implementers define what it does.
 */
package injection.maintenance;

import com.garteren.android.base.presentation.scene.customer.maintenance.MaintenanceFragment;

public interface MaintenanceFragmentInjector
{
  void injectMaintenanceFragment( MaintenanceFragment fragment );
}
