/*
 * Supplies the fully qualified FendaVanViewModel class name as a constant string.
 */
package fendaVan;

public final class FendaVanViewModelName {
  public static String provide() {
    return "com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanViewModel";
  }
}
