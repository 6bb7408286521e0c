/*
 * Posts the runnable to run on the view's next animation frame.
 */
package ui.gesture;

import android.view.View;

public final class ViewAnimationUtils {

  public static void postOnAnimation(final View view, final Runnable runnable) {
    view.postOnAnimation(runnable);
  }
}
