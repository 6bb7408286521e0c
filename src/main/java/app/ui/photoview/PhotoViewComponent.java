/*
 * Declares the one hook that injects dependencies into a PhotoViewFragment.
 */
package app.ui.photoview;

import com.garteren.android.base.presentation.scene.photo_view.PhotoViewFragment;

public interface PhotoViewComponent {
    void injectPhotoViewFragment(PhotoViewFragment fragment);
}
