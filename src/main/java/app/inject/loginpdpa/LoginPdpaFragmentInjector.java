/*
 * Static setters that store the injected preferences and a layout manager provider on a
 * LoginPdpaFragment.
 */
package app.inject.loginpdpa;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.base.presentation.scene.customer.loginPdpa.LoginPdpaFragment;

import javax.inject.Provider;
import app.util4.UserPreferences;

public final class LoginPdpaFragmentInjector {
    public static void injectIdentityUtil(LoginPdpaFragment loginPdpaFragment, UserPreferences userPreferences) {
        loginPdpaFragment.identityUtil = userPreferences;
    }

    /**
     * The provider goes into the layoutManagerFactory field, not a field named after this method.
     */
    public static void injectLinearLayoutManager(LoginPdpaFragment loginPdpaFragment, Provider<LinearLayoutManager> provider) {
        loginPdpaFragment.layoutManagerFactory = provider;
    }
}
