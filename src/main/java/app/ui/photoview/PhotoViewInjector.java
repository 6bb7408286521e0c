/*
 * Sets a PhotoViewFragment's controller field from outside so an injection component can supply
 * it; the value is stored as given.
 */
package app.ui.photoview;

import com.garteren.android.base.presentation.scene.photo_view.PhotoViewFragment;
import com.garteren.android.base.presentation.scene.photo_view.controller.PhotoViewController;

public final class PhotoViewInjector {
  public static void injectMController(
      PhotoViewFragment instance, PhotoViewController mController) {
    instance.mController = mController;
  }
}
