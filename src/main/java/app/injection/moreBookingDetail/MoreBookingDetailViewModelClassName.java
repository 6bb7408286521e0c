package app.injection.moreBookingDetail;

/**
 * Returns MoreBookingDetailViewModel's fully qualified class name as a constant string.
 */
public final class MoreBookingDetailViewModelClassName {
  public static String provide() {
    return "com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailViewModel";
  }
}
