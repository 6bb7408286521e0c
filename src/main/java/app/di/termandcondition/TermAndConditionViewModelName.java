/*
 * Returns the term and condition view-model's fully qualified class name as a constant string.
 */
package app.di.termandcondition;

@SuppressWarnings("all")
public final class TermAndConditionViewModelName {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionViewModel";
  }
}
