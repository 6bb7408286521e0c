package app.di.modules;

import android.content.Context;

/**
 * Provides the module's dq.a_2 value for the authorized case, built from the context.
 */
public final class AuthorizedGoogleIdOptionFactory implements e30.a_2 {
  public static dq.a_2 provideAuthorizedGoogleIdOption(AppProvidersModule instance,
      Context context) {
    // The module method's result passes the not-null check.
    return yz.b_2.checkNotNullFromProvides(instance.provideAuthorizedGoogleIdOption(context));
  }
}
