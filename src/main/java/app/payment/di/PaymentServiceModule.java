/*
 * Static provider that asks PaymentModule for a PaymentService built on the given Retrofit;
 * Dagger's null check makes it fail rather than return null.
 */
package app.payment.di;

import com.garteren.android.payment.data.api.PaymentService;

import retrofit2.Retrofit;

public final class PaymentServiceModule {
  public static PaymentService providePaymentService(PaymentModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePaymentService(retrofit));
  }
}
