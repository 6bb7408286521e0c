/*
 * Contract for a dependency-injection component that fills a transaction details fragment's
 * dependencies.
 */
package payment.transactiondetails;

import com.garteren.android.payment.presentation.scene.transactionDetails.TransactionDetailsFragment;

public interface TransactionDetailsInjector {
    void injectTransactionDetailsFragment(TransactionDetailsFragment instance);
}
