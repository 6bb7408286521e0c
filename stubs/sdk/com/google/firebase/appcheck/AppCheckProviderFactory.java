// Stand-in for firebase-appcheck (not served): AppCheckProviderFactory.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
