/*
 * Static provider that asks PaymentModule for a VoucherService built on the given Retrofit;
 * Dagger's null check makes it fail rather than return null.
 */
package app.payment.di;

import com.garteren.android.payment.data.api.VoucherService;

import retrofit2.Retrofit;

public final class VoucherServiceModule {
  public static VoucherService provideVoucherService(PaymentModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideVoucherService(retrofit));
  }
}
