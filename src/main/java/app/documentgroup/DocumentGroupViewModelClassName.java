/*
 * Supplies the fully qualified name of DocumentGroupViewModel as a plain string.
 */
package app.documentgroup;

public final class DocumentGroupViewModelClassName {
    public static String provide() {
        return "com.garteren.android.base.presentation.scene.customer.loginStay.DocumentGroupViewModel";
    }
}
