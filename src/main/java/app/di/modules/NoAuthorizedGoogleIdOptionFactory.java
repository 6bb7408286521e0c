package app.di.modules;

import android.content.Context;

public final class NoAuthorizedGoogleIdOptionFactory {
  /**
   * Provides the module's com.google.android.libraries.identity.googleid.GetGoogleIdOption value for the no-authorized case, built from the context.
   */
  public static com.google.android.libraries.identity.googleid.GetGoogleIdOption provideNoAuthorizedGoogleIdOption(AppProvidersModule instance,
      Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNoAuthorizedGoogleIdOption(context));
  }
}
