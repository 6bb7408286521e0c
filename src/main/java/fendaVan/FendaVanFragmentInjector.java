/*
 * One-method contract for supplying a FendaVanFragment's dependencies into the given instance.
 */
package fendaVan;

import com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanFragment;

public interface FendaVanFragmentInjector {
  void injectFendaVanFragment(FendaVanFragment fendaVanFragment);
}
