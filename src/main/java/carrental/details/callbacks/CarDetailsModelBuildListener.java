/*
 * Epoxy calls this listener after each model build to reset the fragment's interior image list. It
 * scrolls the list to its first item, re-attaches the page indicator to that list, and then lets
 * the fragment run its post-build refresh.
 */
package carrental.details.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CarDetailsBinding;

import com.airbnb.epoxy.DiffResult;
import com.airbnb.epoxy.OnModelBuildFinishedListener;
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment;

public final class CarDetailsModelBuildListener implements OnModelBuildFinishedListener {
  /**
   * Holds a strong reference, so the fragment stays reachable for as long as this listener is
   * referenced.
   */
  public final CarDetailsFragment fragment;

  public CarDetailsModelBuildListener(CarDetailsFragment fragment) {
    this.fragment = fragment;
  }

  // After every rebuild, scroll back to the first item and re-attach the page indicator.
  @Override
  public final void onModelBuildFinished(DiffResult result) {
    CarDetailsFragment fragment = this.fragment;
    CarDetailsBinding binding = fragment.binding;
    RecyclerView.LayoutManager layoutManager = binding.interiorImageCell.getLayoutManager();
    // A list with no layout manager skips the scroll, but the indicator is still attached below.
    if (layoutManager != null) {
      layoutManager.scrollToPosition(0);
    }
    // The binding is read again from the same fragment field instead of reusing the local copy.
    CarDetailsBinding currentBinding = fragment.binding;
    currentBinding.interiorIndicator.attachTo(currentBinding.interiorImageCell);
    // Runs last, after the list position and the indicator are already in place.
    fragment.refreshAfterModelBuild();
  }
}
