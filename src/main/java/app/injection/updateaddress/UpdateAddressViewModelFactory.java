/*
 * Creates a new UpdateAddressViewModel on each call from the profile-update use case, the
 * schedulers and a Kotlin coroutine dispatcher, all passed positionally in constructor order.
 */
package app.injection.updateaddress;

import app.usecase.UpdateUserProfileUseCase;
import app.util4.Schedulers;
import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressViewModel;

public final class UpdateAddressViewModelFactory {
  public static UpdateAddressViewModel newInstance(
      UpdateUserProfileUseCase updateUserProfileContextualUseCase, Schedulers schedulers,
      kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
    return new UpdateAddressViewModel(updateUserProfileContextualUseCase, schedulers, ioDispatcher);
  }
}
