/*
 * Declares the hook that injects dependencies into the FAQs list fragment.
 */
package faq;

import com.garteren.android.base.presentation.scene.customerCare.faqs.FAQsFragment;

public interface FaqsFragmentInjector {
    void injectFAQsFragment(FAQsFragment injectedFragment);

}
