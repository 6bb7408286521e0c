/*
 * Returns the document detail view model's fully qualified class name as a constant.
 */
package app.consent.ui;

public final class DocumentDetailViewModelClassName {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.documentDetail.DocumentDetailViewModel";
  }
}
