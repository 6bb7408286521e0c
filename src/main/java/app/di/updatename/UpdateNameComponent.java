/*
 * Injection entry point for filling an UpdateNameFragment's dependencies.
 */
package app.di.updatename;

import com.garteren.android.base.presentation.scene.profile.updateName.UpdateNameFragment;

public interface UpdateNameComponent {
    void injectUpdateNameFragment(UpdateNameFragment fragment);
}
