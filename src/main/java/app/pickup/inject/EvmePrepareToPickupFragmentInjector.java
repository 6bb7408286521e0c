/*
 * Declares one method that receives a prepare-to-pickup fragment so its dependencies can be
 * injected.
 */
package app.pickup.inject;

import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.EvmePrepareToPickupFragment;

public interface EvmePrepareToPickupFragmentInjector {
  void injectEvmePrepareToPickupFragment(EvmePrepareToPickupFragment evmePrepareToPickupFragment);
}
