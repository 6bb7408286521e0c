package app.smiley;

import com.garteren.android.subscription.presentation.scene.smiley.SmileyFragment;

/**
 * Single method that injects dependencies into a SmileyFragment.
 */
public interface SmileyFragmentComponent {
  void injectSmileyFragment(SmileyFragment fragment);
}
