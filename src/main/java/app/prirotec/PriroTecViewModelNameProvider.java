/*
 * Supplies the fully qualified class name of PriroTecViewModel as a fixed string.
 */
package app.prirotec;

public final class PriroTecViewModelNameProvider {
  public static String provide() {
    return "com.garteren.android.payment.presentation.scene.transactionDetails.priroTec.PriroTecViewModel";
  }
}
