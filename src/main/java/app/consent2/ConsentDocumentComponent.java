/*
 * Declares the method a dependency graph uses to fill a consent document fragment's fields.
 */
package app.consent2;

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment;

public interface ConsentDocumentComponent {
    void injectConsentDocumentFragment(ConsentDocumentFragment fragment);
}
