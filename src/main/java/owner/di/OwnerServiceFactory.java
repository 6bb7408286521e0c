/*
 * Returns the OwnerService the module builds from Retrofit; Dagger's checkNotNullFromProvides
 * throws if the module returns null.
 */
package owner.di;

import com.garteren.android.owner.data.api.OwnerService;

import retrofit2.Retrofit;

public final class OwnerServiceFactory {
  public static OwnerService provideOwnerService(OwnerServiceModule module,
      Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOwnerService(retrofit));
  }
}
