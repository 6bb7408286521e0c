/*
 * Declares the single method through which a component fills in a PriroTecFragment's injected
 * fields.
 */
package app.prirotec;

import com.garteren.android.payment.presentation.scene.transactionDetails.priroTec.PriroTecFragment;

public interface PriroTecInjector {
  void injectPriroTecFragment(PriroTecFragment priroTecFragment);
}
