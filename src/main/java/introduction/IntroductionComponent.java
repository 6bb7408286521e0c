/*
 * Declares the injection entry point for the introduction fragment's members.
 */
package introduction;

import com.garteren.android.base.presentation.scene.introduction.IntroductionFragment;

public interface IntroductionComponent {
  void injectIntroductionFragment(IntroductionFragment introductionFragment);
}
