/*
 * Obtains SharedPreferences from AppProvidersModule for the given context, and throws
 * NullPointerException if the module returns null instead of preferences.
 */
package app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

public final class EncryptedSharePreferenceFactory {
  public static SharedPreferences provideEncryptedSharePreference(AppProvidersModule instance,
      Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEncryptedSharePreference(context));
  }
}
