/*
 * Declares the single method that injects dependencies into a MyAddOnFragment.
 */
package subscription.addon.lambdas;

import com.garteren.android.subscription.presentation.scene.addOn.MyAddOnFragment;

public interface MyAddOnComponent {
  void injectMyAddOnFragment(MyAddOnFragment target);
}
