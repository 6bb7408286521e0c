/*
 * Declares the entry point that fills a KycOnBoardingFragment's injected fields.
 */
package app.kyc.nav;

import com.garteren.android.base.presentation.scene.customer.verifyKyc.KycOnBoardingFragment;

public interface KycOnBoardingFragmentComponent {
   void injectKycOnBoardingFragment(KycOnBoardingFragment fragment);
}
