/*
 * Returns the consent document view model's fully qualified class name as a fixed string.
 */
package app.consent2;

public final class ConsentDocumentViewModelName {

    public static String provide() {
        return "com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentViewModel";
    }
}
