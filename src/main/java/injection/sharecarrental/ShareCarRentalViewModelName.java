/*
 * Returns a constant string holding the share-car-rental view model's full class path.
 */
package injection.sharecarrental;

public final class ShareCarRentalViewModelName
{
  public static String provide(  )
  {
    return "com.garteren.android.car_rental.presentation.scene.main.model.ShareCarRentalViewModel";
  }
}
