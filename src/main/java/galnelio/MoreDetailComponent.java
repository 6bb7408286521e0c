package galnelio;

import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioFragment;

/**
 * Injection entry point that fills the injected fields of GalneLioFragment.
 */
public interface MoreDetailComponent {
  void injectGalneLioFragment(GalneLioFragment fragment);
}
