/*
 * Turns the given SharedPreferences into a PreferenceStore through AppProvidersModule and throws
 * on null. ToolUtilFactory and IdentityUtilFactory take that store as input.
 */
package app.di.modules;

import android.content.SharedPreferences;

import app.util4.PreferenceStore;

public final class EvmeSharedPreferencesFactory {
  public static PreferenceStore provideEvmeSharedPreferences(AppProvidersModule instance,
      SharedPreferences generalSharedPreferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEvmeSharedPreferences(generalSharedPreferences));
  }
}
