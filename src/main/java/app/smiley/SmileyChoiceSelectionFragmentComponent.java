package app.smiley;

import com.garteren.android.subscription.presentation.scene.smiley.SmileyChoiceSelectionFragment;

/**
 * Single method that injects dependencies into a SmileyChoiceSelectionFragment.
 */
public interface SmileyChoiceSelectionFragmentComponent {
  void injectSmileyChoiceSelectionFragment(SmileyChoiceSelectionFragment fragment);
}
