/*
 * Dagger module that turns the injected Retrofit into PaymentService and VoucherService
 * implementations; with no scope annotation, each injection runs Retrofit.create again.
 */
package app.payment.di

import com.garteren.android.payment.data.api.PaymentService
import com.garteren.android.payment.data.api.VoucherService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module()
class PaymentModule {
    @Provides
    fun providePaymentService(retrofit: Retrofit): PaymentService =
        retrofit.create(PaymentService::class.java)

    @Provides
    fun provideVoucherService(retrofit: Retrofit): VoucherService =
        retrofit.create(VoucherService::class.java)

    companion object
}
