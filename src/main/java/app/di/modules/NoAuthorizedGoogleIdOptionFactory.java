package app.di.modules;

import android.content.Context;

public final class NoAuthorizedGoogleIdOptionFactory implements e30.a_2 {
  /**
   * Provides the module's dq.a_2 value for the no-authorized case, built from the context.
   */
  public static dq.a_2 provideNoAuthorizedGoogleIdOption(AppProvidersModule instance,
      Context context) {
    return yz.b_2.checkNotNullFromProvides(instance.provideNoAuthorizedGoogleIdOption(context));
  }
}
