/*
 * Declares the hook that injects dependencies into an FAQ detail fragment.
 */
package faq;

import com.garteren.android.base.presentation.scene.customerCare.faqs.FAQsDetailFragment;

public interface FaqsDetailFragmentInjector {
    void injectFAQsDetailFragment(FAQsDetailFragment injectedFragment);

}
