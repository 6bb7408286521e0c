/*
 * Declares the single call that fills a RentalTalnoTorFragment's injected fields.
 */
package app.rental.di;

import com.garteren.android.rental.presentation.scene.talnoTor.RentalTalnoTorFragment;

public interface RentalTalnoTorFragmentInjector {

  void injectRentalTalnoTorFragment(RentalTalnoTorFragment fragment);
}
