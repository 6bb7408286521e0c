/*
 * Declares one method that injects dependencies into a given PriroTecFragment.
 */
package app.payment.invoice2;

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.priroTec.PriroTecFragment;

public interface PriroTecInjector {
  void injectPriroTecFragment(PriroTecFragment instance);
}
