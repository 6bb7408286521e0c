/*
 * Contract for injecting dependencies into a transaction details fragment that already exists.
 */
package payment.transactiondetails.injection;

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.TransactionDetailsFragment;

public interface TransactionDetailsFragmentInjector {

    void injectTransactionDetailsFragment(TransactionDetailsFragment fragment);

}
