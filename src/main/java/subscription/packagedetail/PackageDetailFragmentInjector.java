/*
 * Declares the one call that fills a PackageDetailFragment's injected fields.
 */
package subscription.packagedetail;

import com.garteren.android.subscription.presentation.scene.packageDetail.PackageDetailFragment;

public interface PackageDetailFragmentInjector {
  void injectPackageDetailFragment(PackageDetailFragment packageDetailFragment);
}
