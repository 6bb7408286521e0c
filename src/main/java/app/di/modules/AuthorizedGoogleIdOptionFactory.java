package app.di.modules;

import android.content.Context;

/**
 * Provides the module's com.google.android.libraries.identity.googleid.GetGoogleIdOption value for the authorized case, built from the context.
 */
public final class AuthorizedGoogleIdOptionFactory {
  public static com.google.android.libraries.identity.googleid.GetGoogleIdOption provideAuthorizedGoogleIdOption(AppProvidersModule instance,
      Context context) {
    // The module method's result passes the not-null check.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAuthorizedGoogleIdOption(context));
  }
}
