/*
 * RxJava Action that, when run, calls hideLoading on the view model it was built with.
 */
package bookingcancel;

import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.BookingCancellationConfirmViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class BookingCancellationConfirmHideLoadingAction implements Action {
  public final int $id;

  public final BookingCancellationConfirmViewModel model;

  public BookingCancellationConfirmHideLoadingAction(
      BookingCancellationConfirmViewModel model, int id) {

    this.$id = id;
    this.model = model;
  }

  @Override
  public final void run() {
    // Every id, 0 or any other value, ends in the same hideLoading call, so the id does not change
    // behaviour.
    switch ($id) {
      case 0:

      model.hideLoading();
      return;

      default:

      model.hideLoading();
      return;

    }
  }
}
