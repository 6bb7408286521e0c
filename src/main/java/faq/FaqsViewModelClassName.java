/*
 * Returns the fully qualified class name of the FAQs view model as a constant string.
 */
package faq;

public final class FaqsViewModelClassName {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.customerCare.faqs.FAQsViewModel";
  }
}
