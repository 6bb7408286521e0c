package app.documentgroup;

import app.util4.UserPreferences;

import com.garteren.android.base.presentation.scene.customer.loginStay.DocumentGroupViewModel;

public final class DocumentGroupViewModelInjector {
    /**
     * Calling this leaves the view model unchanged.
     */
    public static void injectIdentityUtil(DocumentGroupViewModel documentGroupViewModel, UserPreferences userPreferences) {
        // The given value is not stored on the view model.
    }
}
