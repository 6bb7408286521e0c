/*
 * Declares the entry point that fills a VerifyKycFragment's injected fields.
 */
package app.kyc.nav;

import com.garteren.android.base.presentation.scene.customer.verifyKyc.VerifyKycFragment;

public interface VerifyKycFragmentComponent {
   void injectVerifyKycFragment(VerifyKycFragment fragment);
}
