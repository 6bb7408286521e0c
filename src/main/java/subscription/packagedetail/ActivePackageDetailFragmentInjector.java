/*
 * Declares the one call that fills an ActivePackageDetailFragment's injected fields.
 */
package subscription.packagedetail;

import com.garteren.android.subscription.presentation.scene.packageDetail.ActivePackageDetailFragment;

public interface ActivePackageDetailFragmentInjector {
  void injectActivePackageDetailFragment(ActivePackageDetailFragment activePackageDetailFragment);
}
