package app.beldatia.di;

/** Qualifier name for {@link BeldaTiaViewModel} */
public final class BeldaTiaViewModelName {

  /**
   * String qualifier equal to the car inspection view model's fully qualified class name.
   */
  public static String provide() {
    return "com.garteren.android.car_rental.presentation.scene.car_inspection.BeldaTiaViewModel";
  }
}
