package app.di.modules;

import android.content.Context;

public final class CredentialManagerFactory {
  /**
   * Provides the module's androidx.credentials.CredentialManager value, built from the context.
   */
  public static androidx.credentials.CredentialManager provideCredentialManager(AppProvidersModule instance,
      Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCredentialManager(context));
  }
}
