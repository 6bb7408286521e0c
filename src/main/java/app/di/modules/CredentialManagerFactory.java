package app.di.modules;

import android.content.Context;

public final class CredentialManagerFactory implements e30.a_2 {
  /**
   * Provides the module's v2.i_2 value, built from the context.
   */
  public static v2.i_2 provideCredentialManager(AppProvidersModule instance,
      Context context) {
    return yz.b_2.checkNotNullFromProvides(instance.provideCredentialManager(context));
  }
}
