// Stand-in for firebase-appcheck (com.google.firebase:firebase-appcheck, not served): FirebaseAppCheck.
// Keeps the installed provider factory; no attestation is made here.
package com.google.firebase.appcheck;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck() {};

    private AppCheckProviderFactory factory;

    @NonNull
    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public void installAppCheckProviderFactory(@NonNull AppCheckProviderFactory factory) {
        this.factory = factory;
    }

    public void installAppCheckProviderFactory(@NonNull AppCheckProviderFactory factory, boolean isTokenAutoRefreshEnabled) {
        this.factory = factory;
    }

    /** Not in the real API: the factory installed last, or null. */
    @Nullable
    public AppCheckProviderFactory installedFactory() {
        return factory;
    }
}
