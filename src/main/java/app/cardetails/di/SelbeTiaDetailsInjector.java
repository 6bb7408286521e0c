/*
 * Single-method contract that a component implements to fill in the injected members of a
 * SelbeTiaDetailsFragment.
 */
package app.cardetails.di;

import com.garteren.android.car_rental.presentation.scene.selbeTiaDetails.SelbeTiaDetailsFragment;

/**
 * Injector contract for SelbeTiaDetailsFragment.
 */
public interface SelbeTiaDetailsInjector {

  void injectSelbeTiaDetailsFragment(SelbeTiaDetailsFragment selbeTiaDetailsFragment);
}
