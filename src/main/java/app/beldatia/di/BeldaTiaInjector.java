/*
 * Declares the single call that fills a BeldaTiaFragment's injected fields.
 */
package app.beldatia.di;

import com.garteren.android.car_rental.presentation.scene.car_inspection.BeldaTiaFragment;

public interface BeldaTiaInjector {

  void injectBeldaTiaFragment(BeldaTiaFragment fragment);
}
