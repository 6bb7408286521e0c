package owner.di;

import com.garteren.android.owner.data.api.OwnerService;

import retrofit2.Retrofit;

/**
 * Static provider that asks the module for an OwnerService built on the given Retrofit.
 */
public final class OwnerServiceFactory implements e30.a_2 {
  public static OwnerService provideOwnerService(OwnerServiceModule module,
      Retrofit retrofit) {
    return yz.b_2.checkNotNullFromProvides(module.provideOwnerService(retrofit));
  }
}
