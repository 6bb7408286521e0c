/*
 * Declares the single method that injects dependencies into a BrowseAddOnFragment.
 */
package subscription.addon.lambdas;

import com.garteren.android.subscription.presentation.scene.addOn.BrowseAddOnFragment;

public interface BrowseAddOnComponent {
  void injectBrowseAddOnFragment(BrowseAddOnFragment target);
}
