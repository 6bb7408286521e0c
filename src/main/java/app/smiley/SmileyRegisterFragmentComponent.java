package app.smiley;

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment;

/**
 * Single method that injects dependencies into a SmileyRegisterFragment.
 */
public interface SmileyRegisterFragmentComponent {
  void injectSmileyRegisterFragment(SmileyRegisterFragment fragment);
}
