/*
 * Builds the factory from the Robolectric application and checks that a transaction-detail link
 * made from a merchant type and a payment id carries both as query parameters, the merchant as the
 * enum constant's name.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.garteren.android.subscription.common.enum_.MerchantType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkFactoryTest {

    @Test
    public void transactionDetailLinkCarriesPaymentAndMerchant() {
        DeepLinkFactory factory =
                new DeepLinkFactory.DeepLinkFactoryBuilder(RuntimeEnvironment.getApplication()).build();

        Uri uri = factory.makeTransactionDetailDeeplink(MerchantType.RENTAL, "pay-42");

        assertEquals("pay-42", uri.getQueryParameter("paymentId"));
        assertEquals("RENTAL", uri.getQueryParameter("merchant"));
    }
}
