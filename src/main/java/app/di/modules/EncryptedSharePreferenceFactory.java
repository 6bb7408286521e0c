package app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

public final class EncryptedSharePreferenceFactory implements e30.a_2 {
  /**
   * Returns the SharedPreferences built by the module from the context; this factory adds only the
   * not-null check.
   */
  public static SharedPreferences provideEncryptedSharePreference(AppProvidersModule instance,
      Context context) {
    return yz.b_2.checkNotNullFromProvides(instance.provideEncryptedSharePreference(context));
  }
}
