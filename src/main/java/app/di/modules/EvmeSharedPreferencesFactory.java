package app.di.modules;

import android.content.SharedPreferences;

import app.util4.PreferenceStore;

public final class EvmeSharedPreferencesFactory implements e30.a_2 {
  /**
   * Wraps the given SharedPreferences in a PreferenceStore; ToolUtilFactory and
   * IdentityUtilFactory take that store as input.
   */
  public static PreferenceStore provideEvmeSharedPreferences(AppProvidersModule instance,
      SharedPreferences generalSharedPreferences) {
    return yz.b_2.checkNotNullFromProvides(instance.provideEvmeSharedPreferences(generalSharedPreferences));
  }
}
